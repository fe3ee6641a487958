import javax.microedition.lcdui.Graphics;

/**
 * Экран ввода даты рождения.
 */
public final class BirthDateScreen extends Screen {

    /**
     * Дата рождения пользователя.
     */
    private static String myDate = "";
    /**
     * Дата рождения партнёра.
     */
    private static String partnerDate = "";
    /**
     * номер текущего поля.
     */
    private static int focusIndex = 0;

    /**
     * Рисует текст и остальные элементы управления на экране.
     * @param g контекст.
     */
    public final void paint(Graphics g) {
        g.drawImage(GameCanvas.menuBackImage, 0, 0, 0);

        GameCanvas.fontSmall.drawText(g, "Дата вашего рождения", GameCanvas.centerX, 30, 17);
        GameCanvas.fontSmall.drawText(g, "Дата рождения партнера", GameCanvas.centerX, 30 + 60, 17);

        if (focusIndex == 0) {
            g.drawImage(GameCanvas.enterFieldFocusedImage, GameCanvas.centerX, 50, 17);
        } else {
            g.drawImage(GameCanvas.enterFieldImage, GameCanvas.centerX, 50, 17);
        }
        GameCanvas.bigFont.drawText(g, myDate, GameCanvas.centerX, 52, 17);
        if (focusIndex == 1) {
            g.drawImage(GameCanvas.enterFieldFocusedImage, GameCanvas.centerX, 50 + 66, 17);
        } else {
            g.drawImage(GameCanvas.enterFieldImage, GameCanvas.centerX, 50 + 66, 17);
        }
        GameCanvas.bigFont.drawText(g, partnerDate, GameCanvas.centerX, 50 + 68, 17);
        g.drawImage(GameCanvas.compatImage, GameCanvas.centerX, 175, 33);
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
                GameCanvas.nextScreen = 8;
                // Both dates are passed before switching screens so ResultScreen can use the
                // computed index; it must be a valid row of cheatingText.
                ResultScreen.selected = GameCanvas.lookupId(1, myDate, partnerDate, "", "");

                // Screen 2 comes before nextScreen 8.
                GameCanvas.setScreen(2);

                // Music is switched off when the result is asked for.
                GameCanvas.musicTrack.setEnabled(false);
                break;
            case -2: //DOWN
                // The field index moves between 0 and 1: |0-1|=1 and |1-1|=0, so UP and DOWN do
                // the same.
                focusIndex = Math.abs(focusIndex - 1);
                break;
            case -1: //UP
                focusIndex = Math.abs(focusIndex - 1);
                break;
        }
    }

    public final void setText(String s) {
        // The dates are static, so every instance shares the text typed into them and it is kept
        // when the screen is left.
        if (focusIndex == 0) {
            myDate = s;
        } else {
            partnerDate = s;
        }
    }

    public final String getText() {
        if (focusIndex == 0) {
            return myDate;
        }
        return partnerDate;
    }
}
