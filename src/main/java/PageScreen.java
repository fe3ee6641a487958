import javax.microedition.lcdui.Graphics;

/**
 * Экран с листаемой страницей текста.
 */
public final class PageScreen extends Screen {

    /**
     * Номер текущей страницы.
     */
    private int pageIndex = 0;
    /**
     * Количество страниц.
     */
    private int pageCount = 0;
    /**
     * Количество строк на странице.
     */
    private int height = 10;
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
     *
     * @param g контекст.
     */
    public final void paint(Graphics g) {
        g.drawImage(GameCanvas.menuBackImage, 0, 0, 0);
        // The page count is recomputed on every paint, so handleKey clamps against the value from
        // the latest paint.
        pageCount = GameCanvas.pageCount(GameCanvas.helpText[0], width, height);
        g.setColor(0x0);
        GameCanvas.drawTextPage(g, GameCanvas.helpText[0], width, GameCanvas.centerX, 30, pageIndex, height);
        // Anchor 17 is HCENTER|TOP, but drawText always centres horizontally whatever the anchor.
        GameCanvas.fontSmall.drawText(g, "Страница " + (pageIndex + 1) + "/" + pageCount, GameCanvas.centerX, labelY, 17);
        g.drawImage(GameCanvas.backButtonImage, 0, 220, 36);
    }

    /**
     * Обрабатывает нажатие игровых клавиш.
     *
     * @param keyCode код нажатой клавиши.
     */
    public final void handleKey(int keyCode) {
        switch (keyCode) {
            case -5: //FIRE
            case -6: //SOFT_LEFT
                // FIRE and SOFT_LEFT both go back to screen 4; the page index is kept for the next
                // visit.
                GameCanvas.setScreen(4);
                break;
            case -2: //DOWN
                // DOWN stops on the last page; a count of 0 or 1 leaves the index at 0.
                if (pageIndex < pageCount - 1) {
                    pageIndex++;
                }
                break;
            case -1: //UP
                if (pageIndex > 0) {
                    pageIndex--;
                }
                break;
        }
    }
}
