import javax.microedition.lcdui.Graphics;

/**
 * Экран результатов.
 */
public final class ResultScreen extends Screen {

    public static int selected = 0;
    int page = 0;
    private int pageCount = 0;
    private int height = 7;
    private int width = 126;
    private int labelY = 185;

    /**
     * Рисует текст на экране.
     * @param g контекст.
     */
    public final void paint(Graphics g) {
        g.drawImage(GameCanvas.menuBackImage, 0, 0, 0);
        GameCanvas.drawWrappedText(g, "ВЕРОЯТНОСТЬ ИЗМЕНЫ:", width, GameCanvas.centerX, 30);

        // selected picks a row: entry 0 is the heading and entry 1 the paged text; it must be
        // a valid cheatingText index.
        pageCount = GameCanvas.pageCount(GameCanvas.cheatingText[selected][1], width, height);
        GameCanvas.fontSmall.drawText(g, GameCanvas.cheatingText[selected][0], GameCanvas.centerX, 50, 17);
        GameCanvas.drawTextPage(g, GameCanvas.cheatingText[selected][1], width, GameCanvas.centerX, 50 + 20, page, height);
        GameCanvas.fontSmall.drawText(g, "Страница " + (page + 1) + "/" + pageCount, GameCanvas.centerX, labelY, 17);
        g.drawImage(GameCanvas.okButtonImage, 176, 220, 40);
    }

    public final void handleKey(int keyCode) {
        switch (keyCode) {
            case -6: //SOFT_LEFT
            // SOFT_LEFT and FIRE are caught and do nothing; the only way out is SOFT_RIGHT to
            // screen 9.
            case -5: //FIRE
                break;
            case -7: //SOFT_RIGHT
                GameCanvas.setScreen(9);
                break;
            case -2: //DOWN
                // Paging stops on the last page, using the count from the last paint.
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
