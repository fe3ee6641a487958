import javax.microedition.lcdui.Graphics;

public final class NameEntryScreen extends Screen {

    private static String firstName = "";
    private static String partnerName = "";
    private static int activeField = 0; // 0-First name 1-Partner

    public final void paint(final Graphics g) {
        g.drawImage(MainCanvas.menuBackImage, 0, 0, 0);

        MainCanvas.bigFont.drawText(g, "Ваше имя:", MainCanvas.heartX, 30, Graphics.HCENTER | Graphics.TOP);
        MainCanvas.bigFont.drawText(g, "Имя партнера:", MainCanvas.heartX, 90, Graphics.HCENTER | Graphics.TOP);

        if (activeField == 0)
            g.drawImage(MainCanvas.buttonImage, MainCanvas.heartX, 50, Graphics.HCENTER | Graphics.TOP);
        else
            g.drawImage(MainCanvas.enterFieldImage, MainCanvas.heartX, 50, Graphics.HCENTER | Graphics.TOP);
        MainCanvas.bigFont.drawText(g, firstName, MainCanvas.heartX, 52, Graphics.HCENTER | Graphics.TOP);

        if (activeField == 1)
            g.drawImage(MainCanvas.buttonImage, MainCanvas.heartX, 116, Graphics.HCENTER | Graphics.TOP);
        else
            g.drawImage(MainCanvas.enterFieldImage, MainCanvas.heartX, 116, Graphics.HCENTER | Graphics.TOP);
        MainCanvas.bigFont.drawText(g, partnerName, MainCanvas.heartX, 118, Graphics.HCENTER | Graphics.TOP);

        g.drawImage(MainCanvas.bgImage, MainCanvas.heartX, 175, Graphics.HCENTER | Graphics.BOTTOM);

        g.drawImage(MainCanvas.coinImage, 176, 220, Graphics.RIGHT | Graphics.BOTTOM);
        g.drawImage(MainCanvas.arrowImage, 0, 220, Graphics.LEFT | Graphics.BOTTOM);
    }

    /**
     * Both names are static, so they survive leaving and coming back to this screen.
     */
    public final void handleKey(final int id) {
        switch (id) {
            case -7:
            case -5:
                // Sets the screen that follows the search before switching to screen 2, so the
                // target is already chosen when screen 2 starts.
                MainCanvas.nextScreen = 6; // Запустим поиск
                MainCanvas.setScreen(2);
                // The lookup uses the two names typed here. The last two arguments are empty
                // because this screen has no other fields.
                InfoScreen.selected = MainCanvas.lookupId(0, firstName, partnerName, "", "");
                MainCanvas.musicTrack.setEnabled(false);
                break;
            case -6:
                MainCanvas.setScreen(4);
                break;
            case -2:
                // Up and down both flip between the two fields: |0-1| = 1 and |1-1| = 0. This only
                // works while activeField is 0 or 1.
                activeField = Math.abs(activeField - 1);
                break;
            case -1:
                activeField = Math.abs(activeField - 1);
                break;
        }
    }

    /**
     * Writes to whichever field is active, so setText and getText must be called while the same
     * field is still selected.
     */
    public final void setText(final String text) {
        if (activeField == 0)
            firstName = text;
        else
            partnerName = text;
    }

    public final String getText() {
        if (activeField == 0)
            return firstName;
        else
            return partnerName;
    }
}
