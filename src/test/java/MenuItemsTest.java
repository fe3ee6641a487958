/*
 * Drives the running program through every main-menu item with the Phone helper and checks each
 * result screen's row against GameCanvas.lookupId for the same input. Each test opens an item from
 * the menu, types key codes, asks for the result, and then waits for the canvas mode of each
 * following screen. At the end it returns to mode 4, the main menu, so the next test can start
 * from there. All tests share the one started program and its static state: the music flag and the
 * screens' selected rows.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each menu item, from the main menu through its input screen and the heart transition to its
 * result screen and back to the menu. The row a result screen reads is set to -1 before the
 * result is asked for, so a row that is never written shows.
 */
public class MenuItemsTest {

    /**
     * The program is started once for the whole class, so every test runs on the same canvas.
     */
    @BeforeClass
    public static void startPhone() throws Exception {
        Phone.start();
    }

    @Test
    public void nameCompatibilityShowsTheRowOfTheTwoNames() throws Exception {
        Phone.open(0);
        assertTrue(Phone.screen() instanceof NameEntryScreen);
        Phone.type(new int[]{53, -2, 50}); //5 DOWN 2
        InfoScreen.selected = -1;
        Phone.press(-5); //FIRE
        // Phone.press returns only after the canvas has handled the key, so the music flag can be
        // checked at once.
        assertFalse("asking for a result stops the music", MusicTrack.isEnabled());
        // Mode 2, the transition, comes before mode 6, the info screen.
        Phone.waitFor(2);
        Phone.waitFor(6);
        assertTrue(Phone.screen() instanceof InfoScreen);
        // A null owner reads a static field, so both names stay readable after the screen is left.
        String first = (String) Phone.get(NameEntryScreen.class, null, "firstName");
        String partner = (String) Phone.get(NameEntryScreen.class, null, "partnerName");
        // The fields may already hold text before the typed letters, so only the last letter from
        // keys 5 and 2 is checked.
        assertTrue(first.endsWith("м") && partner.endsWith("а"));
        assertEquals(GameCanvas.lookupId(0, first, partner, "", ""), InfoScreen.selected);
        Phone.press(-6); //SOFT_LEFT
        // Returns to the main menu so the next test's open starts from it.
        Phone.waitFor(4);
    }

    @Test
    public void cheatingCheckShowsBothProbabilitiesOfTheTwoDates() throws Exception {
        Phone.open(1);
        assertTrue(Phone.screen() instanceof BirthDateScreen);
        // Multi-tap cycles through a key's letters and then its digit: key 2 goes а б в г 2, so
        // five presses give "2". Likewise four presses of key 1 give "1", as the expected lookup
        // shows.
        Phone.type(new int[]{49, 49, 49, 49, -1, 50, 50, 50, 50, 50}); //1111 UP 22222
        ResultScreen.selected = -1;
        Phone.press(-7); //SOFT_RIGHT
        assertFalse("asking for a result stops the music", MusicTrack.isEnabled());
        Phone.waitFor(8);
        assertTrue(Phone.screen() instanceof ResultScreen);
        assertEquals(GameCanvas.lookupId(1, "1", "2", "", ""), ResultScreen.selected);
        // A second right soft key leads on from the result to the page view in mode 9.
        Phone.press(-7); //SOFT_RIGHT
        Phone.waitFor(9);
        assertTrue(Phone.screen() instanceof PageViewScreen);
        Phone.press(-5); //FIRE
        Phone.waitFor(4);
    }

    @Test
    public void meaningOfAFemaleNameShowsItsRowUnderTheName() throws Exception {
        Phone.open(2);
        assertTrue(Phone.screen() instanceof GenderScreen);
        Phone.press(-2); //DOWN to female names
        Phone.press(-5); //FIRE
        assertTrue(Phone.screen() instanceof NameScreen);
        Phone.type(new int[]{54, 54, 53, 53, 53}); //66 555 = со
        GameCanvas.pagedNamesScreen.selected = -1;
        Phone.press(-5); //FIRE
        Phone.waitFor(12);
        assertTrue(Phone.screen() instanceof PagedNamesScreen);
        assertFalse(GameCanvas.pagedNamesScreen.male);
        assertEquals("со", GameCanvas.nameScreen.text);
        // Kind 4 is the female-name table, as RulesTest lists the tables.
        assertEquals(GameCanvas.lookupId(4, "со", "", "", ""), GameCanvas.pagedNamesScreen.selected);
        Phone.press(-6); //SOFT_LEFT
        Phone.waitFor(4);
    }

    @Test
    public void childNameShowsTheHintRowOfTheFourValues() throws Exception {
        Phone.open(3);
        assertTrue(Phone.screen() instanceof ProfileFormScreen);
        // DOWN moves between the four fields, which expect "м", "а", "1" and "3".
        Phone.type(new int[]{53, -2, 50, -2, 49, 49, 49, 49, -2, 51, 51, 51, 51, 51}); //5 2 1111 33333
        GameCanvas.pagedScreen.selected = -1;
        Phone.press(-5); //FIRE
        Phone.waitFor(14);
        assertTrue(Phone.screen() instanceof PagedScreen);
        assertEquals(GameCanvas.lookupId(3, "м", "а", "1", "3"), GameCanvas.pagedScreen.selected);
        Phone.press(-5); //FIRE
        Phone.waitFor(4);
    }

    @Test
    public void helpPagesThroughItsText() throws Exception {
        Phone.open(4);
        assertTrue(Phone.screen() instanceof PageScreen);
        Thread.sleep(100);
        int pages = ((Integer) Phone.get(PageScreen.class, Phone.screen(), "pageCount")).intValue();
        // 124 is the line width and 10 the number of lines per page passed to pageCount.
        assertEquals(GameCanvas.pageCount(GameCanvas.helpText[0], 124, 10), pages);
        assertTrue("help is longer than a page", pages > 1);
        // Reaching the last page from page 0 takes pages - 1 presses; the extra press checks that
        // paging stops there.
        for (int i = 0; i <= pages; i++) {
            Phone.press(-2); //DOWN
        }
        assertEquals("stops on the last page", pages - 1, Phone.get(PageScreen.class, Phone.screen(), "pageIndex"));
        Phone.press(-1); //UP
        assertEquals(pages - 2, Phone.get(PageScreen.class, Phone.screen(), "pageIndex"));
        Phone.press(-6); //SOFT_LEFT
        Phone.waitFor(4);
    }

    @Test
    public void multiTapTypesDeletesAndResumesFromTheFocusedField() throws Exception {
        Phone.open(0);
        Screen names = Phone.screen();
        // A field holds at most ten letters, so eleven CLEARs empty it whatever it held.
        Phone.type(new int[]{-8, -8, -8, -8, -8, -8, -8, -8, -8, -8, -8});
        assertEquals("", names.getText());
        Phone.type(new int[]{50, 50, 50}); //222 = в
        assertEquals("в", names.getText());
        // Typing resumes at the end of the field's text after focus leaves and comes back.
        Phone.type(new int[]{-2, -1}); //DOWN UP: back to the same field
        Phone.type(new int[]{57, 53}); //9 5 = вьм
        Phone.press(-8); //CLEAR
        assertEquals("вь", names.getText());
        Phone.press(-6); //SOFT_LEFT
        Phone.waitFor(4);
    }
}
