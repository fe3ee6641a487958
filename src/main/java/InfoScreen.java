import javax.microedition.lcdui.Graphics;

/**
 * Экран с текстом.
 */
public final class InfoScreen extends Screen {

    /**
     * Текущий выбранный текст.
     */
    public static int selected = 0;
    /**
     * Ширина текста в пикселах.
     */
    private int width = 50 + 50 + 11 + 15;

    /**
     * Рисует текст на экране.
     * @param g контекст.
     */
    public final void paint(Graphics g) {

        g.drawImage(GameCanvas.menuBackImage, 0, 0, 0);

        // Entry 0 of the selected row is the title and entry 1 is the body text.
        GameCanvas.fontSmall.drawText(g, GameCanvas.compatibilityText[selected][0], GameCanvas.centerX, 30, 17);
        GameCanvas.drawWrappedText(g, GameCanvas.compatibilityText[selected][1], width, GameCanvas.centerX, 50);
        g.drawImage(GameCanvas.backButtonImage, 0, 220, 36);
    }

    public final void handleKey(int keyCode) {
        switch (keyCode) {
            case -5: //FIRE
            case -6: //SOFT_LEFT
                GameCanvas.setScreen(4);
                break;
            case -2: //DOWN
                break;
            case -1: //UP
                break;
        }
    }
}
