import javax.microedition.lcdui.Graphics;

/**
 * Экран выбора имён.
 */
public final class PagedNamesScreen extends Screen {

    /**
     * Текущий выбранный элемент.
     */
    public int selected = 0;
    /**
     * Номер текущей страницы.
     */
    int page = 0;
    /**
     * Если true, выведется текст с мужскими именами.
     */
    boolean male = true;
    /**
     * Количество страниц.
     */
    private int pageCount = 0;
    /**
     * Количество строк на странице.
     */
    private int height = 8;
    /**
     * Ширина текста в пикселах.
     */
    private int width = 126;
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

        if (male) {
            // The male flag chooses maleNameText or femaleNameText; the row must exist in both
            // tables.
            pageCount = GameCanvas.pageCount(GameCanvas.maleNameText[selected][0], width, height);
        } else {
            pageCount = GameCanvas.pageCount(GameCanvas.femaleNameText[selected][0], width, height);
        }
        g.setColor(0);

        // The name typed on nameScreen is drawn as a heading above the list.
        GameCanvas.bigFont.drawText(g, GameCanvas.nameScreen.text, GameCanvas.centerX, 30, 17);
        if (male) {
            GameCanvas.drawTextPage(g, GameCanvas.maleNameText[selected][0], width, GameCanvas.centerX, 30 + 15 + 5, page, height);
            GameCanvas.fontSmall.drawText(g, "Страница " + (page + 1) + "/" + pageCount, GameCanvas.centerX, labelY, 17);
        } else {
            GameCanvas.drawTextPage(g, GameCanvas.femaleNameText[selected][0], width, GameCanvas.centerX, 30 + 15 + 5, page, height);
            GameCanvas.fontSmall.drawText(g, "Страница " + (page + 1) + "/" + pageCount, GameCanvas.centerX, labelY, 17);
        }
        g.drawImage(GameCanvas.backButtonImage, 0, 220, 36);
    }

    public final void handleKey(int keyCode) {
        switch (keyCode) {
            case -5: //FIRE
            case -6: //SOFT_LEFT
                GameCanvas.setScreen(4);
                break;
            case -2: //DOWN
                // pageCount comes from the last paint, so this clamp follows the list that paint
                // chose.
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
