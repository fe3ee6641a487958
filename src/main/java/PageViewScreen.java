import javax.microedition.lcdui.Graphics;

/**
 * Shows one page of the text for the current compatibility level, with its title and a page
 * counter. Up and down keys move between pages.
 */
public final class PageViewScreen extends Screen {

    int currentPage = 0;

    private int pageCount = 0;
    private int rowY = 7;
    private int titleY = 126;
    private int pageY = 185;

    public final void paint(final Graphics g) {
        g.drawImage(MainCanvas.menuBackImage, 0, 0, 0);
        MainCanvas.drawWrappedText(g, "ВЕРОЯТНОСТЬ ВАШЕЙ:", titleY, MainCanvas.heartX, 30);
        // The page count is worked out again on every paint, so the bound used in handleKey is the
        // one from the last frame drawn.
        pageCount = MainCanvas.pageCount(MainCanvas.levelNames[ResultScreen.compatibility][3], titleY, rowY);
        MainCanvas.fontSmall.drawText(g, MainCanvas.levelNames[ResultScreen.compatibility][2], MainCanvas.heartX, 46, Graphics.HCENTER | Graphics.TOP);
        MainCanvas.drawTextPage(g, MainCanvas.levelNames[ResultScreen.compatibility][3], titleY, MainCanvas.heartX, 66, currentPage, rowY);
        MainCanvas.fontSmall.drawText(g, "Страница " + (currentPage + 1) + "/" + pageCount, MainCanvas.heartX, pageY, Graphics.HCENTER | Graphics.TOP);
        g.drawImage(MainCanvas.arrowImage, 0, 220, Graphics.LEFT | Graphics.BOTTOM);
    }

    public final void handleKey(final int id) {
        switch (id) {
            case -6:
            case -5:
                MainCanvas.setScreen(4);
                break;
            case -2:
                // Stays on the last page instead of wrapping. With pageCount 3, currentPage stops
                // at 2.
                if (currentPage < pageCount - 1) {
                    currentPage++;
                }
                break;
            case -1:
                if (currentPage > 0) {
                    currentPage--;
                }
                break;
        }
    }
}
