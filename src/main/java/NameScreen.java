/*
 * Collects one name through setText and getText, which the shared input code calls. On confirm it
 * turns that name into an index with GameCanvas.lookupId, using the male flag that GenderScreen
 * stored in pagedNamesScreen to choose the mode. The index goes into pagedNamesScreen.selected,
 * and nextScreen is set before setScreen(2).
 */
import javax.microedition.lcdui.Graphics;

/**
 * Экран ввода имени.
 */
public final class NameScreen extends Screen {

    /**
     * Имя.
     */
    public String text = "";

    /**
     * Рисует текст и остальные элементы управления на экране.
     * @param g контекст.
     */
    public final void paint(Graphics g) {
        g.drawImage(GameCanvas.menuBackImage, 0, 0, 0);

        GameCanvas.fontSmall.drawText(g, "Введите имя:", GameCanvas.centerX, 60, 17);

        // There is only one field, so it is always drawn focused. The text sits 2 pixels below the
        // field's top edge.
        g.drawImage(GameCanvas.enterFieldFocusedImage, GameCanvas.centerX, 80, 17);
        GameCanvas.bigFont.drawText(g, text, GameCanvas.centerX, 82, 17);

        // Anchor 33 is BOTTOM|HCENTER, so the image ends at y 175.
        g.drawImage(GameCanvas.compatImage, GameCanvas.centerX, 175, 33);
        g.drawImage(GameCanvas.okButtonImage, 176, 220, 40);
        g.drawImage(GameCanvas.backButtonImage, 0, 220, 36);
    }

    /**
     * Обрабатывает нажатие игровых клавиш.
     *
     * @param keyCode код нажатой клавиши.
     */
    public final void handleKey(int keyCode) {
        switch (keyCode) {
            case -6: //SOFT_LEFT
                GameCanvas.setScreen(4);
                break;
            case -7: //SOFT_RIGHT
            case -5: //FIRE
                // The mode argument is 2 for male names and 4 for female names. The result must be
                // a valid row of whichever name table PagedNamesScreen paints for the same flag.
                if (GameCanvas.pagedNamesScreen.male) {
                    GameCanvas.pagedNamesScreen.selected = GameCanvas.lookupId(2, text, "", "", "");
                } else {
                    GameCanvas.pagedNamesScreen.selected = GameCanvas.lookupId(4, text, "", "", "");
                }
                GameCanvas.nextScreen = 12;
                GameCanvas.setScreen(2);
                break;
            case -2: //DOWN
                break;
            case -1: //UP
                break;
        }
    }

    public final void setText(String s) {
        this.text = s;
    }

    public final String getText() {
        return text;
    }
}
