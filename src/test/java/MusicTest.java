import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

import org.junit.Test;

/**
 * Music plays from the start, '*' switches it and shows the sound icon for 80 frames,
 * hiding the canvas stops it.
 */
public class MusicTest {

    /** Colours of the placeholders sOn.png, sOf.png and mBack.png. */
    private static final int ON = 0x00A000, OFF = 0xA00000, BACKGROUND = 0xFFE0E8;

    @Test
    public void starSwitchesMusicAndShowsIconHidingStopsIt() throws Exception {
        GameCanvas canvas = Phone.start();
        assertTrue("plays from the start", MusicTrack.isEnabled());
        // No icon is shown at start, so the background shows at (165, 10).
        assertEquals(BACKGROUND, Phone.pixel(Phone.draw(canvas), 165, 10));

        Phone.press(42); //STAR
        assertFalse(MusicTrack.isEnabled());
        assertEquals(OFF, Phone.pixel(Phone.draw(canvas), 165, 10));
        Phone.press(42); //STAR
        assertTrue(MusicTrack.isEnabled());
        assertEquals(ON, Phone.pixel(Phone.draw(canvas), 165, 10));
        // 80 frames must pass within 1.5 s, so a frame may take at most about 18 ms.
        Thread.sleep(1500);
        assertEquals("icon gone after 80 frames", BACKGROUND, Phone.pixel(Phone.draw(canvas), 165, 10));

        // Showing another Displayable hides the canvas. The music stops asynchronously, so the
        // test polls for up to 2 s.
        Display.getDisplay(GameCanvas.midlet).setCurrent(new Form("other"));
        for (int i = 0; i < 100 && MusicTrack.isEnabled(); i++) {
            Thread.sleep(20);
        }
        assertFalse("hiding the canvas stops the music", MusicTrack.isEnabled());
    }
}
