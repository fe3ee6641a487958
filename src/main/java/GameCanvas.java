import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

/**
 * Canvas and game loop in one class. Nearly all state is static and shared, so only one instance
 * should drive it at a time.
 */
public final class GameCanvas extends Canvas implements Runnable {
    private static int frameCounter = 0;
    public static int heartX = 88;
    public static int screenHeight = 110;
    private static Image[] heartImages = new Image[2];
    public static Image cursorImage2;
    private static Image cursorImage;
    private static Image logoImage;
    public static Image enterFieldImage;
    public static Image buttonImage;
    public static Image bgImage;
    public static Image bannerImage;
    public static Image compatImageC;
    public static Image cloudImage;
    public static Image menuBackImage;
    public static Image coinImage;
    public static Image heartImage;
    public static Image arrowImage;
    public static Image bulletImage;
    private static Image logoImage2;
    /**
     * This runs during static initialization while logoImage2 is still null, so overlayCache
     * starts out null.
     */
    private static Image overlayCache = logoImage2;
    /**
     * The music track is created during class initialization, before any screen exists, so its
     * constructor runs the first time GameCanvas is touched.
     */
    public static MusicTrack musicTrack = new MusicTrack("/muz.amr", 9);
    // glyph metrics for bigFont
    private static int[] charWidths = {9, 9, 7, 9, 8, 8, 9, 10, 6, 6, 10, 6, 14, 10, 8, 9, 9, 8, 7, 7, 10, 10, 12, 9, 9, 7, 4, 4,
            4, 4, 2, 8, 8, 8, 8, 8, 8, 8, 7, 8, 8, 12, 10, 10, 11, 10, 10, 11, 12, 6, 9, 12, 10, 14, 11, 11, 10, 11, 12,
            8, 10, 11, 12, 16, 12, 12, 10, 9, 8, 9, 7, 9, 8, 12, 7, 10, 10, 9, 10, 12, 10, 8, 10, 9, 7, 8, 9, 10, 9, 10,
            10, 14, 14, 10, 13, 9, 7, 12, 10, 12, 10, 10, 10, 11, 10, 16, 8, 12, 12, 12, 12, 14, 12, 11, 12, 10, 10, 10,
            12, 12, 12, 12, 12, 16, 16, 12, 14, 10, 10, 17, 12, 6, 6, 7, 6, 7, 8, 9, 8, 5, 10, 7, 6, 6, 8, 8};
    // glyph metrics for fontSmall
    private static int[] charOffsets = {5, 5, 5, 5, 5, 3, 5, 5, 1, 3, 4, 1, 7, 5, 5, 5, 5, 3, 5, 3, 5, 6, 9, 5, 5, 4, 1, 1, 1, 1,
            2, 5, 3, 5, 5, 5, 5, 5, 5, 5, 5, 7, 5, 5, 5, 5, 4, 6, 5, 1, 4, 5, 4, 7, 5, 6, 5, 6, 5, 5, 5, 5, 7, 9, 5, 5,
            4, 5, 5, 4, 3, 5, 5, 7, 4, 5, 5, 4, 5, 7, 5, 5, 5, 5, 5, 5, 5, 7, 5, 6, 5, 5, 7, 5, 7, 5, 5, 7, 4, 7, 5, 6,
            5, 7, 5, 11, 5, 6, 6, 5, 6, 7, 6, 7, 6, 5, 6, 5, 5, 7, 6, 7, 5, 9, 10, 7, 7, 5, 6, 9, 6, 4, 3, 3, 3, 3, 5,
            5, 5, 5, 6, 5, 1, 1, 3, 3, 7};
    /**
     * Glyph widths come from charWidths, so any glyph added to or removed from the bitmap font
     * image needs a matching entry at the same index, or every later character will measure wrong.
     */
    public static final BitmapFont bigFont = new BitmapFont("/GASwh12.png", charWidths, (byte) 0);
    /**
     * Same pairing as bigFont: charOffsets must keep one entry per glyph in font_small.png, in
     * image order.
     */
    public static final BitmapFont fontSmall = new BitmapFont("/font_small.png", charOffsets, (byte) 0);
    private static Vector healthNodes = new Vector();
    private static Vector bullets = new Vector();
    private static Vector dialogNodes = new Vector();
    private static Vector items = new Vector();
    private static Vector doors = new Vector();
    private static Vector sprites = new Vector();
    private static Vector lines = new Vector();
    private static Vector singleIds = new Vector();
    private static Vector altNames = new Vector();
    private static Vector altIds = new Vector();
    private static Vector pickups = new Vector();
    private static Vector quadNames3 = new Vector();
    private static Vector effects = new Vector();
    private static Vector messages = new Vector();
    private static Vector pending = new Vector();
    public static Midlet midlet;
    /**
     * Only the menu screen is built up front. The other screen fields stay null until they are
     * assigned, so code must not reach them before then.
     */
    private static MenuScreen gameState = new MenuScreen();
    public static InfoScreen stage;
    private static BirthDateScreen optionsScreen;
    public static ResultScreen gameScreen;
    private static PageViewScreen menu;
    private static NameEntryScreen loadingScreen;
    private static InfoScreen camera;
    private static ProfileFormScreen creditsScreen;
    public static PagedScreen hero;
    public static NameScreen aboutScreen;
    public static PagedNamesScreen highScoreScreen;
    private static GenderScreen settingsScreen;
    private static PageScreen dialog;
    private static Screen currentScreen;
    private TextInputCanvas textInput = new TextInputCanvas();
    private static long lastTime;
    public static final String[][] dialogueText;
    public static final String[][] levelNames;
    public static String[][] localizedText;
    public static String[][] localizedNames;
    public static final String[][] hintText;
    private static int frameCounter2;
    public static int nextScreen;
    static String[] labels;
    /**
     * Counts down per-instance ticks and starts at 80.
     */
    private int iconFadeTicks = 80;
    private static String statusText;
    private boolean loadMenuOpen = false;
    private static final Random random;
}
