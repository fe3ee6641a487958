/*
 * Runs the whole app on one canvas: a background thread repaints endlessly, and paint dispatches
 * on a static mode to a timed logo splash, a blinking-heart transition, or the current Screen
 * object. Screens are static singletons chosen by number through setScreen; calling it with 2
 * leaves the current screen in place and starts the transition, which later enters nextScreen.
 * Digit and clear keys are edited through a shared text-input helper and copied back into the
 * current screen, and then every key reaches that screen's handleKey. lookupId remembers a
 * randomly chosen row of the static text tables for each set of inputs, so repeating the same
 * inputs gives the same text during a run. The wrapping helpers split text into lines with the
 * small bitmap font, and pageCount and drawTextPage divide those lines into pages.
 */
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Almost all state is static, so screens read and change it through the class; only the text-input
 * helper, the typing flag and the icon counter belong to the instance.
 */
public final class GameCanvas extends Canvas implements Runnable {
    /**
     * 0 is the splash, 2 is the transition, and any other value makes paint draw currentScreen; it
     * starts at 0, so the first frames show the logo.
     */
    private static int mode = 0;
    /**
     * Used as the x of the transition heart, which is drawn with anchor 17 (TOP | HCENTER), so the
     * heart is centred on it.
     */
    public static int centerX = 88;
    public static int centerY = 110;
    /**
     * The two heart frames that the transition alternates between.
     */
    private static Image[] heartImages = new Image[2];
    public static Image cursorImage;
    private static Image soundOnImage;
    private static Image soundOffImage;
    public static Image enterFieldImage;
    public static Image enterFieldFocusedImage;
    public static Image compatImage;
    public static Image menuBackImage;
    public static Image okButtonImage;
    public static Image okLeftButtonImage;
    public static Image backButtonImage;
    public static Image exitButtonImage;
    private static Image logoImage;
    /**
     * Shared track: the star key toggles it and hideNotify stops it.
     */
    public static MusicTrack musicTrack = new MusicTrack("/muz.amr", 9);
    // glyph metrics for bigFont
    private static int[] bigFontWidths = {9, 9, 7, 9, 8, 8, 9, 10, 6, 6, 10, 6, 14, 10, 8, 9, 9, 8, 7, 7, 10, 10, 12, 9, 9, 7, 4, 4,
            4, 4, 2, 8, 8, 8, 8, 8, 8, 8, 7, 8, 8, 12, 10, 10, 11, 10, 10, 11, 12, 6, 9, 12, 10, 14, 11, 11, 10, 11, 12,
            8, 10, 11, 12, 16, 12, 12, 10, 9, 8, 9, 7, 9, 8, 12, 7, 10, 10, 9, 10, 12, 10, 8, 10, 9, 7, 8, 9, 10, 9, 10,
            10, 14, 14, 10, 13, 9, 7, 12, 10, 12, 10, 10, 10, 11, 10, 16, 8, 12, 12, 12, 12, 14, 12, 11, 12, 10, 10, 10,
            12, 12, 12, 12, 12, 16, 16, 12, 14, 10, 10, 17, 12, 6, 6, 7, 6, 7, 8, 9, 8, 5, 10, 7, 6, 6, 8, 8};
    // glyph metrics for fontSmall
    private static int[] smallFontWidths = {5, 5, 5, 5, 5, 3, 5, 5, 1, 3, 4, 1, 7, 5, 5, 5, 5, 3, 5, 3, 5, 6, 9, 5, 5, 4, 1, 1, 1, 1,
            2, 5, 3, 5, 5, 5, 5, 5, 5, 5, 5, 7, 5, 5, 5, 5, 4, 6, 5, 1, 4, 5, 4, 7, 5, 6, 5, 6, 5, 5, 5, 5, 7, 9, 5, 5,
            4, 5, 5, 4, 3, 5, 5, 7, 4, 5, 5, 4, 5, 7, 5, 5, 5, 5, 5, 5, 5, 7, 5, 6, 5, 5, 7, 5, 7, 5, 5, 7, 4, 7, 5, 6,
            5, 7, 5, 11, 5, 6, 6, 5, 6, 7, 6, 7, 6, 5, 6, 5, 5, 7, 6, 7, 5, 9, 10, 7, 7, 5, 6, 9, 6, 4, 3, 3, 3, 3, 5,
            5, 5, 5, 6, 5, 1, 1, 3, 3, 7};
    /**
     * Glyph widths come from bigFontWidths, so any glyph added to or removed from the bitmap font
     * image needs a matching entry at the same index, or every later character will measure wrong.
     */
    public static final BitmapFont bigFont = new BitmapFont("/GASwh12.png", bigFontWidths, (byte) 0);
    /**
     * Same pairing as bigFont: smallFontWidths must keep one entry per glyph in font_small.png, in
     * image order.
     */
    public static final BitmapFont fontSmall = new BitmapFont("/font_small.png", smallFontWidths, (byte) 0);
    private static Vector healthNodes = new Vector();
    /**
     * compatFirstNames, compatPartnerNames and compatIds are parallel: entry i of each belongs to
     * one remembered pair, and lookupId appends to all three together so their sizes stay equal.
     */
    private static Vector compatFirstNames = new Vector();
    private static Vector compatPartnerNames = new Vector();
    private static Vector dialogNodes = new Vector();
    private static Vector compatIds = new Vector();
    /**
     * Parallel with cheatingPartnerDates and cheatingIds, in the same way as the compatibility
     * vectors.
     */
    private static Vector cheatingMyDates = new Vector();
    private static Vector cheatingPartnerDates = new Vector();
    private static Vector sprites = new Vector();
    private static Vector cheatingIds = new Vector();
    /**
     * Each name is paired by index with the row index in maleNameIds; femaleNames and
     * femaleNameIds work the same way.
     */
    private static Vector maleNames = new Vector();
    private static Vector maleNameIds = new Vector();
    private static Vector femaleNames = new Vector();
    private static Vector femaleNameIds = new Vector();
    /**
     * The four child key vectors and childIds are parallel; one entry matches only when all four
     * keys are equal.
     */
    private static Vector childMyNames = new Vector();
    private static Vector childMyDates = new Vector();
    private static Vector childPartnerNames = new Vector();
    private static Vector childPartnerDates = new Vector();
    private static Vector childIds = new Vector();
    /**
     * Assigned by the constructor even though the field is static.
     */
    public static Midlet midlet;
    /**
     * The menu screen is built here; the other screens are built in the static initializer at the
     * end of the class. stage is not used.
     */
    private static MenuScreen menuScreen = new MenuScreen();
    public static InfoScreen stage;
    private static BirthDateScreen birthDateScreen;
    public static ResultScreen resultScreen;
    private static PageViewScreen pageViewScreen;
    private static NameEntryScreen nameEntryScreen;
    private static InfoScreen infoScreen;
    private static ProfileFormScreen profileFormScreen;
    public static PagedScreen pagedScreen;
    public static NameScreen nameScreen;
    public static PagedNamesScreen pagedNamesScreen;
    private static GenderScreen genderScreen;
    private static PageScreen pageScreen;
    /**
     * Stays null until the splash ends and setScreen(4) runs; paint's default branch and
     * keyPressed both dereference it.
     */
    private static Screen currentScreen;
    /**
     * Kept between key presses, so successive digit presses edit the same text.
     */
    private TextInputCanvas textInput = new TextInputCanvas();
    /**
     * The splash measures its three seconds from this time.
     */
    private static long startTime;
    /**
     * Each row holds a title and a description; lookupId kind 0 returns the row index.
     */
    public static final String[][] compatibilityText;
    public static final String[][] cheatingText;
    public static String[][] maleNameText;
    public static String[][] femaleNameText;
    public static final String[][] childNameText;
    /**
     * Counts frames while mode is 2 and goes back to 0 once the switch to nextScreen happens.
     */
    private static int transitionTicks;
    /**
     * Read only when the transition finishes, so it has to be set before mode 2 is entered.
     */
    public static int nextScreen;
    static String[] helpText;
    /**
     * Counts up per-instance ticks from the star key to 80, where it starts.
     */
    private int iconFadeTicks = 80;
    private static String statusText;
    private boolean loadMenuOpen = false;
    /**
     * True while consecutive digit or clear keys are editing one text; any other key clears it, so
     * the next digit reloads the text from the current screen.
     */
    private boolean typing;
    /**
     * Shared by randomInt and created in the static initializer.
     */
    private static final Random random;
    
    public GameCanvas(final Midlet midlet) {
        this.iconFadeTicks = 80;
        this.typing = false;
        this.midlet = midlet;
        // Full-screen mode lets paint cover the whole display from 0,0, where the splash and
        // background images are drawn.
        this.setFullScreenMode(true);
        // Images are loaded before the repaint thread starts, so paint already has them when it
        // runs.
        loadImages();
        // The thread runs run, which drives every frame.
        new Thread(this).start();
        GameCanvas.startTime = System.currentTimeMillis();
    }
    
    protected final void paint(final Graphics graphics) {
        // Mode 0 shows the logo for three seconds after construction, then moves to screen 4. Mode
        // 2 is a transition that counts 256 frames before entering nextScreen. Every other value
        // paints the current screen.
        switch (GameCanvas.mode) {
            case 0: {
                // Until 3000 ms have passed since startTime, each frame draws only the logo.
                if (System.currentTimeMillis() - GameCanvas.startTime < 3000L) {
                    graphics.drawImage(GameCanvas.logoImage, 0, 0, 0);
                    break;
                }
                // The frame that ends the splash draws nothing, and the menu appears on the next
                // frame.
                setScreen(4);
                break;
            }
            case 2: {
                // The counter climbs to 256; on the frame after it gets there,
                // setScreen(nextScreen) changes mode, so the next paint goes to the default
                // branch. At 5 ms of sleep per frame, that takes at least about 1.3 s.
                if (GameCanvas.transitionTicks < 256) {
                    ++GameCanvas.transitionTicks;
                } else {
                    setScreen(nextScreen);
                    GameCanvas.transitionTicks = 0;
                }
                graphics.drawImage(GameCanvas.menuBackImage, 0, 0, 0);
                // Shifting right by 4 changes the frame every 16 ticks: ticks 0 to 15 show heart
                // 0, 16 to 31 show heart 1, and so on.
                if ((GameCanvas.transitionTicks >> 4) % 2 == 0) {
                    graphics.drawImage(GameCanvas.heartImages[0], GameCanvas.centerX, 28, 17);
                    break;
                }
                graphics.drawImage(GameCanvas.heartImages[1], GameCanvas.centerX, 28, 17);
                break;
            }
            default: {
                GameCanvas.currentScreen.paint(graphics);
                break;
            }
        }
        // The star key sets the counter to 0, so the sound icon shows for the next 80 frames;
        // anchor 24 is TOP | RIGHT, which makes x 171 the icon's right edge.
        if (this.iconFadeTicks < 80) {
            if (MusicTrack.isEnabled()) {
                graphics.drawImage(GameCanvas.soundOnImage, 171, 5, 24);
            }
            else {
                graphics.drawImage(GameCanvas.soundOffImage, 171, 5, 24);
            }
            ++this.iconFadeTicks;
        }
    }
    
    /**
     * Only stores the mode number when it has no matching screen, so modes 0 and 2 are drawn by
     * paint itself. Paged screens restart at page 0 on every entry.
     */
    public static void setScreen(final int mode) {
        // Values with no case, such as 0 and 2, leave currentScreen as it was.
        switch (mode) {
            case 1: {
                GameCanvas.currentScreen = GameCanvas.nameEntryScreen;
                break;
            }
            case 4: {
                GameCanvas.currentScreen = GameCanvas.menuScreen;
                break;
            }
            case 5: {
                GameCanvas.currentScreen = GameCanvas.pageScreen;
                break;
            }
            case 6: {
                GameCanvas.currentScreen = GameCanvas.infoScreen;
                break;
            }
            case 7: {
                GameCanvas.currentScreen = GameCanvas.birthDateScreen;
                break;
            }
            case 8: {
                GameCanvas.currentScreen = GameCanvas.resultScreen;
                GameCanvas.resultScreen.page = 0;
                break;
            }
            case 9: {
                GameCanvas.currentScreen = GameCanvas.pageViewScreen;
                GameCanvas.pageViewScreen.currentPage = 0;
                break;
            }
            case 10: {
                GameCanvas.currentScreen = GameCanvas.genderScreen;
                break;
            }
            case 11: {
                GameCanvas.currentScreen = GameCanvas.nameScreen;
                break;
            }
            case 12: {
                GameCanvas.pagedNamesScreen.page = 0;
                GameCanvas.currentScreen = GameCanvas.pagedNamesScreen;
                break;
            }
            case 13: {
                GameCanvas.currentScreen = GameCanvas.profileFormScreen;
                break;
            }
            case 14: {
                GameCanvas.pagedScreen.page = 0;
                GameCanvas.currentScreen = GameCanvas.pagedScreen;
                break;
            }
        }
        // mode is assigned for every argument, so any listed value other than 0 and 2 makes paint
        // draw the screen chosen above.
        GameCanvas.mode = mode;
    }
    
    // Returns the index remembered for the given key strings, picking and storing a random one on first use.
    public static int lookupId(final int kind, final String key1, final String key2, final String key3, final String key4) {
        int id = 0;
        switch (kind) {
            case 0: {
                for (int i = 0; i < GameCanvas.compatFirstNames.size(); ++i) {
                    if (((String)GameCanvas.compatFirstNames.elementAt(i)).compareTo(key1) == 0 && ((String)GameCanvas.compatPartnerNames.elementAt(i)).compareTo(key2) == 0) {
                        return (Integer)GameCanvas.compatIds.elementAt(i);
                    }
                }
                // The keys are appended before the id, and all three vectors grow on the same
                // call, which keeps their indices aligned.
                GameCanvas.compatFirstNames.addElement(key1);
                GameCanvas.compatPartnerNames.addElement(key2);
                // randomInt(0, length - 1) gives 0 to length - 1; for example, 4 rows give 0 to 3,
                // which is always a valid row.
                id = randomInt(0, GameCanvas.compatibilityText.length - 1);
                GameCanvas.compatIds.addElement(new Integer(id));
                break;
            }
            case 1: {
                for (int i = 0; i < GameCanvas.cheatingMyDates.size(); ++i) {
                    if (((String)GameCanvas.cheatingMyDates.elementAt(i)).compareTo(key1) == 0 && ((String)GameCanvas.cheatingPartnerDates.elementAt(i)).compareTo(key2) == 0) {
                        return (Integer)GameCanvas.cheatingIds.elementAt(i);
                    }
                }
                GameCanvas.cheatingMyDates.addElement(key1);
                GameCanvas.cheatingPartnerDates.addElement(key2);
                id = randomInt(0, GameCanvas.cheatingText.length - 1);
                GameCanvas.cheatingIds.addElement(new Integer(id));
                break;
            }
            case 2: {
                for (int i = 0; i < GameCanvas.maleNames.size(); ++i) {
                    if (((String)GameCanvas.maleNames.elementAt(i)).compareTo(key1) == 0) {
                        return (Integer)GameCanvas.maleNameIds.elementAt(i);
                    }
                }
                GameCanvas.maleNames.addElement(key1);
                id = randomInt(0, GameCanvas.maleNameText.length - 1);
                GameCanvas.maleNameIds.addElement(new Integer(id));
                break;
            }
            case 3: {
                for (int i = 0; i < GameCanvas.childMyNames.size(); ++i) {
                    // All four keys must match; if any one of them differs, a new entry and a new
                    // random row are created.
                    if (((String)GameCanvas.childMyNames.elementAt(i)).compareTo(key1) == 0 && ((String)GameCanvas.childPartnerNames.elementAt(i)).compareTo(key2) == 0 && ((String)GameCanvas.childMyDates.elementAt(i)).compareTo(key3) == 0 && ((String)GameCanvas.childPartnerDates.elementAt(i)).compareTo(key4) == 0) {
                        return (Integer)GameCanvas.childIds.elementAt(i);
                    }
                }
                GameCanvas.childMyNames.addElement(key1);
                GameCanvas.childPartnerNames.addElement(key2);
                GameCanvas.childMyDates.addElement(key3);
                GameCanvas.childPartnerDates.addElement(key4);
                id = randomInt(0, GameCanvas.childNameText.length - 1);
                GameCanvas.childIds.addElement(new Integer(id));
                break;
            }
            case 4: {
                for (int i = 0; i < GameCanvas.femaleNames.size(); ++i) {
                    if (((String)GameCanvas.femaleNames.elementAt(i)).compareTo(key1) == 0) {
                        return (Integer)GameCanvas.femaleNameIds.elementAt(i);
                    }
                }
                GameCanvas.femaleNames.addElement(key1);
                id = randomInt(0, GameCanvas.femaleNameText.length - 1);
                GameCanvas.femaleNameIds.addElement(new Integer(id));
                break;
            }
        }
        // Returns 0 for an unknown kind without storing anything.
        return id;
    }
    
    /**
     * The canvas is being hidden, for example by another displayable; showNotify does nothing, so
     * the music does not restart on its own.
     */
    protected final void hideNotify() {
        MusicTrack.stop();
    }
    
    protected final void showNotify() {
    }
    
    /**
     * Text that fits the width is drawn as a single line at y with anchor 17, which centres it on
     * x. Longer text is wrapped, and each line is drawn one font height plus 1 pixel below the
     * previous line.
     */
    public static void drawWrappedText(final Graphics graphics, final String text, final int width, final int x, int y) {
        final String[] lines = new String[200];
        if (GameCanvas.fontSmall.textWidth(text) > width) {
            wrapText(text, width, lines, 300);
        }
        else {
            GameCanvas.fontSmall.drawText(graphics, text, x, y, 17);
        }
        for (int i = 0; i < 200; ++i) {
            if (lines[i] != null) {
                GameCanvas.fontSmall.drawText(graphics, lines[i], x, y, 17);
                y += GameCanvas.fontSmall.getHeight() + 1;
            }
        }
    }
    
    /**
     * As in drawWrappedText, text that fits the width is drawn once at y whatever the page, and
     * the page loop then finds only empty slots.
     */
    public static void drawTextPage(final Graphics graphics, final String text, final int width, final int x, int y, final int page, final int linesPerPage) {
        final String[] lines = new String[200];
        if (GameCanvas.fontSmall.textWidth(text) > width) {
            wrapText(text, width, lines, 300);
        }
        else {
            GameCanvas.fontSmall.drawText(graphics, text, x, y, 17);
        }
        // Draws only the lines of the page, linesPerPage lines per page; page 2 with 4 lines per
        // page covers indices 8 to 11. An index of 200 or more throws.
        for (int i = page * linesPerPage; i < page * linesPerPage + linesPerPage; ++i) {
            if (lines[i] != null) {
                GameCanvas.fontSmall.drawText(graphics, lines[i], x, y, 17);
                y += GameCanvas.fontSmall.getHeight() + 1;
            }
        }
    }
    
    /**
     * Rounds the line count up to whole pages; for example, 9 lines at 4 per page gives 2 + 1 = 3.
     * A linesPerPage of 0 throws ArithmeticException.
     */
    public static int pageCount(final String text, final int width, final int linesPerPage) {
        final int lineCount = wrapText(text, width, new String[200], 300);
        return lineCount / linesPerPage + ((lineCount % linesPerPage == 0) ? 0 : 1);
    }
    
    // Splits the text at spaces into lines narrower than maxWidth; returns the number of lines.
    private static int wrapText(final String text, final int maxWidth, final String[] lines, final int maxWords) {
        // Holds at most 300 words, so text with 300 or more spaces overflows the array. Two spaces
        // in a row produce an empty word.
        final String[] words = new String[300];
        int beginIndex = 0;
        int wordCount = 0;
        int spaceIndex = text.indexOf(" ", 0);
        // Text without any space is one word.
        if (spaceIndex == -1) {
            words[0] = text;
        }
        while (spaceIndex != -1) {
            words[wordCount] = text.substring(beginIndex, spaceIndex);
            beginIndex = spaceIndex + 1;
            ++wordCount;
            spaceIndex = text.indexOf(" ", beginIndex);
            // The last word follows the final space and has no delimiter, so it is stored here.
            if (spaceIndex == -1) {
                words[wordCount] = text.substring(beginIndex);
            }
        }
        int lineCount = 0;
        int i = 0;
        // Packs lines greedily: each line starts with the next word, even one wider than maxWidth,
        // and takes following words while the line measured together with the word stays under
        // maxWidth. Running out of words returns the count; more than 200 lines overflow the lines
        // array.
        while (i < 300) {
            if (words[i] == null) {
                return lineCount;
            }
            lines[lineCount] = words[i];
            ++i;
            // The width is measured before the null check; concatenating null only produces the
            // text "null", so the call succeeds and the null test then ends the line.
            while (GameCanvas.fontSmall.textWidth(lines[lineCount] + words[i]) < maxWidth && words[i] != null) {
                lines[lineCount] = lines[lineCount] + " " + words[i];
                // A word that contains a newline is added and then closes the line.
                if (words[i].indexOf("\n") != -1) {
                    ++i;
                    break;
                }
                ++i;
            }
            ++lineCount;
        }
        // Reached only when all 300 word slots are filled; in that case 0 is returned instead of
        // the line count.
        return 0;
    }
    
    protected final void keyPressed(final int keyCode) {
        // Key codes 48 to 57 are the digit keys and -8 is the clear key; only these go through the
        // text input.
        if (keyCode >= 48 && keyCode <= 57 || keyCode == -8) {
            if (!this.typing) {
                // Starting an edit loads the screen's current text into the helper and puts the
                // caret at its end, so typing continues where the text left off.
                this.textInput.reset();
                this.textInput.text = "";
                this.textInput.text = GameCanvas.currentScreen.getText();
                this.textInput.buffer.append(this.textInput.text);
                this.textInput.caretPos = this.textInput.text.length();
                this.typing = true;
            }
            this.textInput.keyPressed(keyCode);
            // The edited text is copied back only while it has 10 characters or fewer, so longer
            // input stays in the helper and the screen keeps its last short value.
            if (this.textInput.text.length() <= 10) {
                GameCanvas.currentScreen.setText(this.textInput.text);
            }
        }
        else {
            this.typing = false;
        }
        // Every key is passed to the screen, including digits that were just typed.
        GameCanvas.currentScreen.handleKey(keyCode);
        switch (keyCode) {
            // 42 is the star key: it toggles the music and restarts the sound-icon display in
            // paint.
            case 42: {
                MusicTrack.toggle();
                this.iconFadeTicks = 0;
            }
            default: {
            }
        }
    }
    
    protected final void keyReleased(final int n) {
    }
    
    /**
     * serviceRepaints blocks until paint has run, so each loop pass is one frame, and the counters
     * in paint move forward once per pass; an interrupted sleep is ignored.
     */
    public final void run() {
        while (true) {
            this.repaint();
            this.serviceRepaints();
            Thread.yield();
            try {
                Thread.sleep(5L);
            }
            catch (InterruptedException ex) {}
        }
    }
    
    /**
     * A missing resource leaves its field null, because loadImage swallows the exception, and
     * drawing a null image later throws NullPointerException.
     */
    public static void loadImages() {
        GameCanvas.menuBackImage = loadImage("/mBack.png");
        GameCanvas.logoImage = loadImage("/logo.png");
        GameCanvas.cursorImage = loadImage("/cur.png");
        loadImage("/cur1.png");
        GameCanvas.okButtonImage = loadImage("/bOk.png");
        GameCanvas.okLeftButtonImage = loadImage("/bOkLeft.png");
        GameCanvas.exitButtonImage = loadImage("/bExit.png");
        GameCanvas.backButtonImage = loadImage("/bBack.png");
        GameCanvas.soundOnImage = loadImage("/sOn.png");
        GameCanvas.soundOffImage = loadImage("/sOf.png");
        GameCanvas.enterFieldImage = loadImage("/enterField.png");
        GameCanvas.enterFieldFocusedImage = loadImage("/enterFieldFocused.png");
        GameCanvas.compatImage = loadImage("/compat.png");
        GameCanvas.heartImages[0] = loadImage("/heart1.png");
        GameCanvas.heartImages[1] = loadImage("/heart2.png");
    }
    
    /**
     * Prints each path before it is loaded.
     */
    private static Image loadImage(final String str) {
        try {
            System.out.println(str);
            return Image.createImage(str);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    private static int randomInt(final int min, final int max) {
        // Ignores the lower bound and always returns 0..max; masking with MAX_VALUE clears the sign
        // bit so the remainder is never negative, e.g. max=4 gives 0 to 4.
        return (GameCanvas.random.nextInt() & Integer.MAX_VALUE) % (max + 1);
    }

    static {
        // Static field initializers run first, in textual order, so the fonts and menuScreen exist
        // before these screens are built. The text tables are assigned after the screens, so a
        // screen constructor would still see them as null.
        random = new Random();
        GameCanvas.nameEntryScreen = new NameEntryScreen();
        GameCanvas.pageScreen = new PageScreen();
        GameCanvas.infoScreen = new InfoScreen();
        GameCanvas.birthDateScreen = new BirthDateScreen();
        GameCanvas.resultScreen = new ResultScreen();
        GameCanvas.pageViewScreen = new PageViewScreen();
        GameCanvas.genderScreen = new GenderScreen();
        GameCanvas.nameScreen = new NameScreen();
        GameCanvas.pagedNamesScreen = new PagedNamesScreen();
        GameCanvas.profileFormScreen = new ProfileFormScreen();
        GameCanvas.pagedScreen = new PagedScreen();
        compatibilityText = new String[][]{
                {"Идеальная пара", "Ваши имена звучат в лад. Вы легко понимаете друг друга и вместе добьетесь многого."},
                {"Хорошая пара", "У вас много общего, но иногда стоит уступать друг другу."},
                {"Непростая пара", "Вы очень разные. Союз возможен, если вы научитесь слушать друг друга."},
                {"Трудная пара", "Имена спорят друг с другом. Понадобится много терпения и заботы."}
        };
        // Each row holds four strings: a percentage and text about the partner, then a percentage
        // and text about the user. lookupId kind 1 returns the row index.
        cheatingText = new String[][]{
                {"10%", "Партнер очень верен вам. Он ценит ваши отношения, дорожит доверием и не станет рисковать ими ради мимолетного увлечения. Даже в трудные времена он остается рядом и ищет решение вместе с вами, а не на стороне.",
                        "5%", "Вы надежный человек. Измена для вас немыслима, вы привыкли решать все вопросы честно и открыто. Если в отношениях что-то не так, вы скорее скажете об этом прямо, чем станете искать утешения у другого человека."},
                {"40%", "Партнер верен, пока чувствует ваше внимание. Не забывайте о нем.",
                        "30%", "Вы верны, но иногда любите пофлиртовать."},
                {"70%", "Партнер легко увлекается. Следите за тем, чтобы ему не было скучно.",
                        "60%", "Вам не хватает новых впечатлений. Найдите их вместе с партнером."},
                {"95%", "Партнер ищет приключений. Серьезно поговорите о ваших отношениях.",
                        "90%", "Вы склонны к изменам. Подумайте, чего вы хотите на самом деле."}
        };
        // Each row is a single description; lookupId kinds 2 and 4 pick rows from this table and
        // from femaleNameText.
        GameCanvas.maleNameText = new String[][]{
                {"Обладатель этого имени спокоен и рассудителен. Он редко спешит с решениями, зато всегда доводит начатое до конца. В дружбе он надежен и верен, в работе упорен и аккуратен. С годами он становится мудрым советчиком для близких, и к его мнению прислушиваются многие. Ему подходят профессии, где нужны терпение и точность."},
                {"Веселый и общительный человек, душа любой компании."},
                {"Упрямый и смелый, он любит быть первым во всем."},
                {"Мягкий и добрый, он ценит уют и семью больше всего."}
        };
        GameCanvas.femaleNameText = new String[][]{
                {"Обладательница этого имени нежна и внимательна к людям. Она умеет слушать и всегда находит нужные слова, чтобы поддержать друга. В работе она старательна, в семье заботлива. Ее сила в терпении и мягкости, а главная мечта в том, чтобы рядом были любимые люди. Ей подходят профессии, связанные с заботой о других."},
                {"Яркая и решительная, она любит быть в центре внимания."},
                {"Спокойная и мечтательная, она видит красоту во всем."},
                {"Практичная и умная, она всегда знает, чего хочет."}
        };
        // lookupId kind 3 picks one of these rows.
        childNameText = new String[][]{
                {"Ваш союз обещает ребенка с сильным характером. Ему подойдет имя, в котором звучат твердость и свет: Александр или Александра, Дмитрий или Дарья. Такое имя поможет ему быть уверенным в себе, не терять доброты и смело идти к своей цели. Не спешите с выбором, произнесите имя вслух вместе с отчеством и фамилией."},
                {"Вашему ребенку подойдет имя Иван или Анна."},
                {"Вашему ребенку подойдет имя Михаил или Мария."},
                {"Вашему ребенку подойдет имя Сергей или Софья."}
        };
        // One entry that holds the whole help text; the long-text helpers wrap it and split it
        // into pages for display.
        GameCanvas.helpText = new String[]{
                "Совместимость имен: введите ваше имя и имя партнера, программа покажет, подходите ли вы друг другу. Проверка на измену: введите две даты рождения и узнайте вероятность измены. Значение имени: выберите мужские или женские имена и введите имя. Определение имени ребенка: введите имена и даты рождения родителей. Буквы набираются цифровыми клавишами, повторное нажатие меняет букву. Клавиша C стирает, вверх и вниз переключают поля и страницы, * включает и выключает музыку."
        };
    }
}
