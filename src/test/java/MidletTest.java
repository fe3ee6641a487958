import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * Start, logo, main menu with wrapping cursors, the right soft key ends the program.
 */
public class MidletTest {

    /** Colour of the cursor placeholder, cur.png. */
    private static final int CURSOR = 0x800020;

    @Test
    public void logoThenMenuWhoseCursorsWrapAndRightSoftKeyEnds() throws Exception {
        long started = System.currentTimeMillis();
        GameCanvas canvas = Phone.start();
        // 2900 leaves 100 ms of timer slack under the three-second logo.
        assertTrue("logo shown for 3 s", System.currentTimeMillis() - started >= 2900);
        assertTrue(Phone.screen() instanceof MenuScreen);

        Phone.press(-1); //UP from the first item wraps to the last
        Image image = Phone.draw(canvas);
        // Item rows start at y 36, 30 apart; +5 is inside the cursor. Item 4 is the last, checked
        // at both mirrored x positions.
        assertEquals(CURSOR, Phone.pixel(image, 26, 36 + 4 * 30 + 5));
        assertEquals(CURSOR, Phone.pixel(image, 175 - 26, 36 + 4 * 30 + 5));
        Phone.press(-2); //DOWN from the last item wraps to the first
        Phone.press(-2); //DOWN
        image = Phone.draw(canvas);
        // The first DOWN wraps to item 0 and the second moves to item 1.
        assertEquals(CURSOR, Phone.pixel(image, 26, 36 + 30 + 5));
        assertTrue(CURSOR != Phone.pixel(image, 26, 36 + 4 * 30 + 5));

        Midlet midlet = GameCanvas.midlet;
        Phone.press(-7); //SOFT_RIGHT
        // The test polls for up to 100 × 20 ms = 2 s for the MIDlet to be replaced.
        for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == midlet; i++) {
            Thread.sleep(20);
        }
        assertNotSame("the application manager took over", midlet, MIDletBridge.getCurrentMIDlet());
    }
}
