import java.lang.reflect.Field;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test helper: starts {@link Midlet} the way the phone does, in MicroEmulator's headless
 * device inside the test's JVM, and presses the phone's keys on the current screen.
 */
final class Phone {

    private Phone() {
    }

    /**
     * Starts the MIDlet and waits until the logo has given way to the main menu.
     *
     * @return the canvas the MIDlet shows.
     */
    static GameCanvas start() throws Exception {
        // With the system class loader the MIDlet shares the test's classes, so the static fields
        // the test reads are the ones the MIDlet writes.
        Headless.main(new String[]{"--usesystemclassloader", "Midlet"});
        // Mode 4 is the main menu, reached after the logo.
        waitFor(4);
        return (GameCanvas) Display.getDisplay(GameCanvas.midlet).getCurrent();
    }

    /**
     * Presses a key as the phone sends it, through the display's event queue to the current
     * canvas, and waits until the canvas has handled it.
     */
    static void press(int keyCode) throws Exception {
        DisplayAccess display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        display.keyPressed(keyCode);
        // callSerially runs only after the events already queued, so its notify means the key
        // press was handled.
        final Object handled = new Object();
        // The lock is held before callSerially, so the notify cannot come before the wait.
        synchronized (handled) {
            display.getDisplay().callSerially(new Runnable() {
                public void run() {
                    synchronized (handled) {
                        handled.notify();
                    }
                }
            });
            // This waits at most 5 s and raises no error on timeout; later assertions catch a lost
            // key.
            handled.wait(5000);
        }
    }

    /**
     * Presses the keys one after another.
     */
    static void type(int[] keyCodes) throws Exception {
        for (int i = 0; i < keyCodes.length; i++) {
            press(keyCodes[i]);
        }
    }

    /**
     * In the main menu, moves the cursor down to the item and opens it with FIRE.
     */
    static void open(int item) throws Exception {
        waitFor(4);
        // The loop only presses DOWN, so items above the cursor are reached by wrapping. An item
        // outside the menu never ends the loop.
        while (((Integer) get(MenuScreen.class, screen(), "selectedIndex")).intValue() != item) {
            press(-2); //DOWN
        }
        press(-5); //FIRE
    }

    /**
     * Waits until the canvas is in the given mode (a screen number of setScreen).
     */
    static void waitFor(int mode) throws Exception {
        // A mode that never comes fails after 20 s, naming the current mode.
        long end = System.currentTimeMillis() + 20000;
        while (((Integer) get(GameCanvas.class, null, "mode")).intValue() != mode) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("mode " + get(GameCanvas.class, null, "mode") + " instead of " + mode);
            }
            Thread.sleep(20);
        }
    }

    /**
     * @return the screen that the canvas paints and sends keys to.
     */
    static Screen screen() throws Exception {
        // Owner null: the current screen is a static field.
        return (Screen) get(GameCanvas.class, null, "currentScreen");
    }

    /**
     * Reads a private field.
     */
    static Object get(Class type, Object owner, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Paints the canvas into an image of the phone's screen size.
     */
    static Image draw(GameCanvas canvas) {
        // 176 × 220 is the screen size that the pixel coordinates in the tests assume.
        Image image = Image.createImage(176, 220);
        canvas.paint(image.getGraphics());
        return image;
    }

    /**
     * @return the colour of one pixel of the image, without alpha.
     */
    static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        // The mask drops alpha so that colours compare as 0xRRGGBB.
        return rgb[0] & 0xFFFFFF;
    }
}
