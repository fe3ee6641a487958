/*
 * Draws a five-row menu with a pair of cursors on the selected row and turns key codes into a
 * wrapping selection move, an app exit, or a GameCanvas.setScreen call picked by the selected row.
 * handleKey only changes selectedIndex and paint only reads it, so each redraw shows the latest
 * selection.
 */
import javax.microedition.lcdui.Graphics;

public final class MenuScreen extends Screen {

    /**
     * Kept within 0..menuItems.length-1 by the wrap logic in handleKey.
     */
    private int selectedIndex = 0;
    private int startY = 36;
    private int cursorInset = 26;
    private int rowSpacing = 30;

    /**
     * Each row is a pair of lines, with an empty second string for one-line entries; the array is
     * static, so all instances share it.
     */
    private static String[][] menuItems = {
            {"Совместимость имен", ""},
            {"Проверка на измену", ""},
            {"Значение характер", "и судьба имени"},
            {"Определение имени", " будущего ребенка"},
            {"Помощь", ""}
    };

    public final void paint(final Graphics g) {
        g.drawImage(GameCanvas.menuBackImage, 0, 0, 0);
        // Cursor y for selectedIndex 2 is 36 + 2*30 + 5 = 101, a little below that row's first
        // text line at y 96.
        g.drawImage(GameCanvas.cursorImage, cursorInset, startY + selectedIndex * rowSpacing + 5, Graphics.LEFT | Graphics.TOP);
        // Mirrors the left cursor: its right edge is anchored at 176 - 26 = 150.
        g.drawImage(GameCanvas.cursorImage, 176 - cursorInset, startY + selectedIndex * rowSpacing + 5, Graphics.RIGHT | Graphics.TOP);
        for (int i = 0; i < menuItems.length; i++) {
            GameCanvas.fontSmall.drawText(g, menuItems[i][0], GameCanvas.centerX, startY + i * rowSpacing, Graphics.HCENTER | Graphics.TOP);
            // The second line is drawn even when it is an empty string.
            GameCanvas.fontSmall.drawText(g, menuItems[i][1], GameCanvas.centerX, startY + i * rowSpacing + 12, Graphics.HCENTER | Graphics.TOP);
        }
        g.drawImage(GameCanvas.okLeftButtonImage, 0, 220, Graphics.LEFT | Graphics.BOTTOM);
        g.drawImage(GameCanvas.exitButtonImage, 176, 220, Graphics.RIGHT | Graphics.BOTTOM);
    }

    public final void handleKey(final int keyCode) {
        switch (keyCode) {
            case -7:
                GameCanvas.midlet.destroyApp(true);
                break;
            case -2:
                // Moving past the last row (index 4) wraps to 0; the case below wraps 0 to 4.
                if (selectedIndex < menuItems.length - 1) {
                    selectedIndex++;
                } else {
                    selectedIndex = 0;
                }
                break;
            case -1:
                if (selectedIndex > 0) {
                    selectedIndex--;
                } else {
                    selectedIndex = menuItems.length - 1;
                }
                break;
            case -6:
            case -5:
                // There is no default case, so an index outside 0..4 does nothing.
                switch (selectedIndex) {
                    case 0:
                        GameCanvas.setScreen(1);
                        break;
                    // Проверка на измену
                    case 1:
                        GameCanvas.setScreen(7);
                        break;
                    // Значение характер
                    // и судьба имени
                    case 2:
                        GameCanvas.setScreen(10);
                        break;
                    // Определение имени будущего ребенка
                    case 3:
                        GameCanvas.setScreen(13);
                        break;
                    // Помощь
                    case 4:
                        GameCanvas.setScreen(5);
                        break;
                }
                break;
        }
    }

}
