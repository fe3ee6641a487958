/*
 * Collects two names in two fields, highlighting the active one, and on confirm starts a lookup on
 * them. Its fields are static, so the names and the active field stay the same across instances
 * and across visits to this screen. setText and getText act only on the field activeField selects,
 * so a caller must pick the field before editing it.
 */
import javax.microedition.lcdui.Graphics;

public final class NameEntryScreen extends Screen {

    private static String firstName = "";
    private static String partnerName = "";
    /**
     * Only ever 0 or 1; Math.abs(activeField - 1) maps 0 to 1 and 1 to 0.
     */
    private static int activeField = 0; // 0-First name 1-Partner

    public final void paint(final Graphics g) {
        g.drawImage(GameCanvas.menuBackImage, 0, 0, 0);

        GameCanvas.bigFont.drawText(g, "Ваше имя:", GameCanvas.centerX, 30, Graphics.HCENTER | Graphics.TOP);
        GameCanvas.bigFont.drawText(g, "Имя партнера:", GameCanvas.centerX, 90, Graphics.HCENTER | Graphics.TOP);

        if (activeField == 0)
            g.drawImage(GameCanvas.enterFieldFocusedImage, GameCanvas.centerX, 50, Graphics.HCENTER | Graphics.TOP);
        else
            g.drawImage(GameCanvas.enterFieldImage, GameCanvas.centerX, 50, Graphics.HCENTER | Graphics.TOP);
        GameCanvas.bigFont.drawText(g, firstName, GameCanvas.centerX, 52, Graphics.HCENTER | Graphics.TOP);

        if (activeField == 1)
            g.drawImage(GameCanvas.enterFieldFocusedImage, GameCanvas.centerX, 116, Graphics.HCENTER | Graphics.TOP);
        else
            g.drawImage(GameCanvas.enterFieldImage, GameCanvas.centerX, 116, Graphics.HCENTER | Graphics.TOP);
        GameCanvas.bigFont.drawText(g, partnerName, GameCanvas.centerX, 118, Graphics.HCENTER | Graphics.TOP);

        g.drawImage(GameCanvas.compatImage, GameCanvas.centerX, 175, Graphics.HCENTER | Graphics.BOTTOM);

        g.drawImage(GameCanvas.okButtonImage, 176, 220, Graphics.RIGHT | Graphics.BOTTOM);
        g.drawImage(GameCanvas.backButtonImage, 0, 220, Graphics.LEFT | Graphics.BOTTOM);
    }

    public final void handleKey(final int keyCode) {
        switch (keyCode) {
            case -7:
            case -5:
                // The next screen id is stored before switching to screen 2. The lookup runs on
                // the current names, with first argument 0 and two empty trailing strings, and its
                // result goes into InfoScreen.selected.
                GameCanvas.nextScreen = 6; // Запустим поиск
                GameCanvas.setScreen(2);
                InfoScreen.selected = GameCanvas.lookupId(0, firstName, partnerName, "", "");
                // Confirming also disables the music track.
                GameCanvas.musicTrack.setEnabled(false);
                break;
            case -6:
                GameCanvas.setScreen(4);
                break;
            case -2:
                activeField = Math.abs(activeField - 1);
                break;
            // With only two fields, both keys make the same toggle.
            case -1:
                activeField = Math.abs(activeField - 1);
                break;
        }
    }

    /**
     * An empty or repeated text simply overwrites the active name.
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
