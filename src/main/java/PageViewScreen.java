/*
 * paint recomputes pageCount on every redraw from the text in column 3 of the cheatingText row
 * chosen by ResultScreen.selected. handleKey bounds currentPage against that stored count, so
 * paging forward only works after paint has run. This class never resets currentPage.
 */
import javax.microedition.lcdui.Graphics;

/**
 * Shows one page of the text for the current cheating result row, with its title and a page
 * counter. Up and down keys move between pages.
 */
public final class PageViewScreen extends Screen {

    int currentPage = 0;

    private int pageCount = 0;
    /**
     * height is lines per page and width is the wrap width; both go to pageCount and drawTextPage,
     * so the page count matches the pages drawn.
     */
    private int height = 7;
    private int width = 126;
    private int labelY = 185;

    public final void paint(final Graphics g) {
        g.drawImage(GameCanvas.menuBackImage, 0, 0, 0);
        GameCanvas.drawWrappedText(g, "ВЕРОЯТНОСТЬ ВАШЕЙ:", width, GameCanvas.centerX, 30);
        // Column 2 of the row is the heading drawn below, and column 3 is the paged body.
        pageCount = GameCanvas.pageCount(GameCanvas.cheatingText[ResultScreen.selected][3], width, height);
        GameCanvas.fontSmall.drawText(g, GameCanvas.cheatingText[ResultScreen.selected][2], GameCanvas.centerX, 46, Graphics.HCENTER | Graphics.TOP);
        GameCanvas.drawTextPage(g, GameCanvas.cheatingText[ResultScreen.selected][3], width, GameCanvas.centerX, 66, currentPage, height);
        // With currentPage 0 and pageCount 3 this shows "Страница 1/3".
        GameCanvas.fontSmall.drawText(g, "Страница " + (currentPage + 1) + "/" + pageCount, GameCanvas.centerX, labelY, Graphics.HCENTER | Graphics.TOP);
        g.drawImage(GameCanvas.backButtonImage, 0, 220, Graphics.LEFT | Graphics.BOTTOM);
    }

    public final void handleKey(final int keyCode) {
        switch (keyCode) {
            case -6:
            case -5:
                GameCanvas.setScreen(4);
                break;
            case -2:
                // A pageCount of 3 allows pages 0..2; a pageCount of 0 or 1 blocks moving forward.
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
