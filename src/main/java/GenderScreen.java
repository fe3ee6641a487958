/*
 * Lets the user pick one of two rows, male names on top and female names below, and on confirm
 * stores that choice as the male flag of the shared pagedNamesScreen before switching screens. UP
 * and DOWN both move the cursor between the rows.
 */
import javax.microedition.lcdui.Graphics;

/**
 * Экран выбора пола.
 */
public final class GenderScreen extends Screen {

    /**
     * Row index: 0 is the upper male row and 1 is the lower female row. handleKey keeps it in that
     * range.
     */
    private int selected = 0;

    /**
     * Рисует текст и остальные элементы управления на экране.
     * @param g контекст.
     */
    public final void paint(Graphics g) {
        g.drawImage(GameCanvas.menuBackImage, 0, 0, 0);

        if (selected == 0) {
            // Two cursor images bracket the chosen row. Anchor 20 (TOP|LEFT) sits at x 36 and
            // anchor 24 (TOP|RIGHT) at x 140, each 4 pixels below the label's y.
            g.drawImage(GameCanvas.cursorImage, 36, GameCanvas.centerY - 26, 20);
            g.drawImage(GameCanvas.cursorImage, 140, GameCanvas.centerY - 26, 24);
        } else {
            g.drawImage(GameCanvas.cursorImage, 36, GameCanvas.centerY + 14, 20);
            g.drawImage(GameCanvas.cursorImage, 140, GameCanvas.centerY + 14, 24);
        }
        GameCanvas.fontSmall.drawText(g, "Мужские имена", GameCanvas.centerX, GameCanvas.centerY - 30, 17);
        GameCanvas.fontSmall.drawText(g, "Женские имена", GameCanvas.centerX, GameCanvas.centerY + 10, 17);
        g.drawImage(GameCanvas.okButtonImage, 176, 220, 40);
        g.drawImage(GameCanvas.backButtonImage, 0, 220, 36);
    }

    public final void handleKey(int keyCode) {
        switch (keyCode) {
            case -6: //SOFT_LEFT
                GameCanvas.setScreen(4);
                break;
            case -7: //SOFT_RIGHT
            case -5: //FIRE
                // Row 0 means male names. NameScreen and the names screen read this flag, so it
                // must be set before the switch.
                GameCanvas.pagedNamesScreen.male = (selected == 0);
                GameCanvas.setScreen(11);
                break;
            case -2: //DOWN
                // With two rows, abs(selected - 1) turns 0 into 1 and 1 into 0, so either key
                // toggles.
                selected = Math.abs(selected - 1);
                break;
            case -1: //UP
                selected = Math.abs(selected - 1);
                break;
        }
    }
}
