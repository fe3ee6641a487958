import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules the menu items rest on: paging, remembered result rows, multi-tap typing, wrapping focus.
 */
public class RulesTest {

    @BeforeClass
    public static void startPhone() throws Exception {
        Phone.start();
    }

    @Test
    public void pagesCountWrappedLinesRoundedUp() {
        // Width 1 puts each word on its own line: 7 lines at 3 a page, rounded up, is 3 pages.
        assertEquals("7 one-word lines at 3 a page", 3, GameCanvas.pageCount("а б в г д е ж", 1, 3));
        assertEquals("6 lines at 3 a page", 2, GameCanvas.pageCount("а б в г д е", 1, 3));
        // At width 1000 all seven words fit on one line.
        assertEquals("words share a line while they fit", 1, GameCanvas.pageCount("а б в г д е ж", 1000, 3));
        // Without a space there is no break, even when the text is wider than width 1.
        assertEquals("text without a space is one line", 1, GameCanvas.pageCount("абвгд", 1, 3));
    }

    @Test
    public void lookupIdRemembersEachKeyOfEachKindWithinItsTable() {
        String[][][] tables = {GameCanvas.compatibilityText, GameCanvas.cheatingText, GameCanvas.maleNameText,
                GameCanvas.childNameText, GameCanvas.femaleNameText};
        // the key that varies is the last one each kind compares
        for (int kind = 0; kind < tables.length; kind++) {
            Hashtable rows = new Hashtable();
            // For 40 keys per kind, the row must be in the table's range, must repeat for the same
            // key, and must differ for at least two keys.
            for (int i = 0; i < 40; i++) {
                String v = "к" + i;
                String[] key = kind == 2 || kind == 4 ? new String[]{v, "", "", ""}
                        : kind == 3 ? new String[]{"а", "б", "в", v} : new String[]{"а", v, "", ""};
                int row = GameCanvas.lookupId(kind, key[0], key[1], key[2], key[3]);
                assertTrue(row >= 0 && row < tables[kind].length);
                assertEquals("same key, same row", row, GameCanvas.lookupId(kind, key[0], key[1], key[2], key[3]));
                rows.put(new Integer(row), "");
            }
            assertTrue("other keys give other rows, kind " + kind, rows.size() > 1);
        }
        // Kind 9 matches no table.
        assertEquals("an unknown kind gives row 0", 0, GameCanvas.lookupId(9, "а", "б", "в", "г"));
    }

    @Test
    public void multiTapCyclesCommitsAfterHalfASecondAndKeepsTenCharacters() throws Exception {
        Phone.open(2);
        Phone.press(-5); //FIRE: male names, to the name field
        Screen field = Phone.screen();
        // Key 2 cycles through five characters, so the sixth press is back at "а".
        Phone.type(new int[]{50, 50, 50, 50, 50, 50}); //2 six times: а б в г 2 а
        assertEquals("а", field.getText());
        // 700 ms is past the half-second commit, so the next press starts a new letter.
        Thread.sleep(700);
        Phone.press(50); //2 after the commit adds a letter
        assertEquals("аа", field.getText());
        // Alternating keys commit each letter at once: 2 letters plus 8 gives the ten-character
        // limit.
        Phone.type(new int[]{51, 52, 51, 52, 51, 52, 51, 52}); //3 4 ... alternate keys add letters
        assertEquals("аадидидиди", field.getText());
        Phone.press(51); //3: an eleventh letter is not kept
        assertEquals("аадидидиди", field.getText());
        Phone.press(-6); //SOFT_LEFT
        Phone.waitFor(4);
    }

    @Test
    public void profileFormFocusWrapsBothWays() throws Exception {
        Phone.open(3);
        Screen form = Phone.screen();
        Phone.press(-1); //UP from the first field
        // The form has four fields, indexed 0 to 3.
        assertEquals(3, Phone.get(ProfileFormScreen.class, form, "focusIndex"));
        Phone.press(-2); //DOWN from the last field
        assertEquals(0, Phone.get(ProfileFormScreen.class, form, "focusIndex"));
        Phone.press(-6); //SOFT_LEFT
        Phone.waitFor(4);
    }
}
