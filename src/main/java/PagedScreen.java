import javax.microedition.lcdui.Graphics;

/**
 * Экран с листаемым текстом.
 */
public final class PagedScreen extends Screen {

    /**
     * Текущий выбранный текст.
     */
    public int selected = 0;
    /**
     * Номер текущей страницы.
     */
    int page = 0;
    /**
     * Количество страниц.
     */
    private int pageCount = 0;
    /**
     * Количество строк на странице.
     */
    private int height = 9;
    /**
     * Ширина текста в пикселах.
     */
    private int width = 124;
    /**
     * Координата по оси Y номера страницы.
     */
    private int labelY = 185;

    /**
     * Рисует текст на экране.
     * @param g контекст.
     */
    public final void paint(Graphics g) {
        g.drawImage(GameCanvas.menuBackImage, 0, 0, 0);

        // Entry 0 of the childNameText row is paged; pageCount is refreshed every paint before handleKey
        // uses it.
        pageCount = GameCanvas.pageCount(GameCanvas.childNameText[selected][0], width, height);
        g.setColor(0x0);
        GameCanvas.drawTextPage(g, GameCanvas.childNameText[selected][0], width, GameCanvas.centerX, 30, page, height);
        GameCanvas.fontSmall.drawText(g, "Страница " + (page + 1) + "/" + pageCount, GameCanvas.centerX, labelY, 17);
        g.drawImage(GameCanvas.backButtonImage, 0, 220, 36);
    }

    public final void handleKey(int keyCode) {
        switch (keyCode) {
            case -6: //SOFT_LEFT
            case -5: //FIRE
                // Leaving the screen keeps the page number, so the text reopens on that page
                // unless reset elsewhere.
                GameCanvas.setScreen(4);
                break;
            case -2: //DOWN
                // DOWN stops on the last page; an empty text still shows page 1.
                if (page < pageCount - 1) {
                    page++;
                }
                break;
            case -1: //UP
                if (page > 0) {
                    page--;
                }
                break;
        }
    }
}
