/*
 * Drives the prime-number MIDlet through MicroEmulator's headless mode and checks each command by
 * its visible results. Before every test, start sets the default locale, launches the emulator and
 * waits for the main form by its title. The helpers then write into the form's three text fields
 * and select commands by label, the way the emulator does for a user. Results are read as the
 * string items that follow the fields. Counts run on a worker thread, so shown and waitFor poll
 * with bounded sleeps, and the shared field main always refers to the form from the latest launch.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.util.MIDletSystemProperties;
import org.microemu.device.ui.CommandUI;

/**
 * Each test starts the MIDlet in MicroEmulator's headless emulator, types into the main form's
 * fields, picks commands as the emulator does for a user and reads the screens shown.
 */
public class AsalSayilarTest {

    /**
     * Main form from the most recent start; type writes its items 1 to 3 and output reads its
     * items from 4 on.
     */
    private Form main;

    @Before
    public void startInEnglish() throws Exception {
        // JUnit runs this before every test, so each test begins from a fresh launch in English
        // whose main form is titled "Prime Numbers".
        start("en", "Prime Numbers");
    }

    private void start(String language, String title) throws Exception {
        // The locale is set before launching, so the MIDlet's strings come up in the language the
        // test expects.
        Locale.setDefault(new Locale(language));
        // "--rms memory" asks for an in-memory record store, and "Asal_Sayilar" names the MIDlet
        // class to start.
        Headless.main(new String[] {"--rms", "memory", "Asal_Sayilar"});
        main = (Form) shown(title);
    }

    private static DisplayAccess display() {
        // The display is looked up anew on each call, so no helper keeps one from an earlier
        // launch.
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    /** Waits, bounded, until the screen with this title is shown. */
    private static Displayable shown(String title) throws InterruptedException {
        // 400 tries at 50 ms bound the wait to about 20 s before the AssertionError fails the
        // test.
        for (int i = 0; i < 400; i++) {
            Displayable current = display().getCurrent();
            // The screen is checked for null because no screen may be set yet while the MIDlet is
            // starting.
            if (current != null && title.equals(current.getTitle())) {
                return current;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("not shown: " + title);
    }

    private static void pick(String label) {
        DisplayAccess d = display();
        // Only the commands of the screen now shown are searched, and the first one whose label
        // matches is used.
        for (Object ui : d.getCurrentUI().getCommandsUI()) {
            Command command = ((CommandUI) ui).getCommand();
            if (command.getLabel().equals(label)) {
                // The current displayable is passed as the source, as for a user's selection;
                // tests read the output right after pick, relying on the handler having run by
                // then.
                d.commandAction(command, d.getCurrent());
                return;
            }
        }
        fail("no command " + label);
    }

    /**
     * Indices 1, 2 and 3 are the primality, lower-limit and upper-limit fields, as the label
     * assertions confirm; an empty string leaves a field blank.
     */
    private void type(String primality, String lower, String upper) {
        ((TextField) main.get(1)).setString(primality);
        ((TextField) main.get(2)).setString(lower);
        ((TextField) main.get(3)).setString(upper);
    }

    /** The text of the form's items from index first on, one item a line. */
    private static String text(Form form, int first) {
        // Every item from first on must be a StringItem, or the cast throws ClassCastException.
        StringBuffer text = new StringBuffer();
        for (int i = first; i < form.size(); i++) {
            text.append(((StringItem) form.get(i)).getText()).append('\n');
        }
        return text.toString();
    }

    /** Waits, bounded, until the form's items from index first on hold part. */
    private static String waitFor(Form form, int first, String part) throws InterruptedException {
        // 1200 tries at 50 ms allow about 60 s, longer than shown allows, because a count can take
        // a while.
        for (int i = 0; i < 1200; i++) {
            String text = text(form, first);
            if (text.indexOf(part) >= 0) {
                Thread.sleep(200); // the worker clears itself just after its report
                return text;
            }
            Thread.sleep(50);
        }
        // The message includes the text found, so a timeout shows what the form held instead.
        throw new AssertionError("no " + part + " in " + text(form, first));
    }

    private String output() {
        // Items 0 to 3 are the intro text and the three fields, so results start at index 4.
        return text(main, 4);
    }

    @Test
    public void startShowsTheMainFormWithThreeFieldsAndTenCommands() {
        assertEquals("Enter the numbers and use the commands. :) ", ((StringItem) main.get(0)).getText());
        assertEquals("Primality check", main.get(1).getLabel());
        assertEquals("Lower limit", main.get(2).getLabel());
        assertEquals("Upper limit", main.get(3).getLabel());
        assertEquals(4, main.size());
        // The ten commands are Stop, Primality Check, Count, Count Show, Count Simultaneous Show,
        // Clean, Benchmark, Usage, About and Exit, all of which the tests pick.
        assertEquals(10, display().getCurrentUI().getCommandsUI().size());
    }

    @Test
    public void turkishLocaleGivesTurkishStrings() throws Exception {
        start("tr", "Asal Sayılar");
        // Picking the Turkish labels proves that the commands are localized too.
        pick("Dur");
        type("7", "", "");
        pick("Asallık Kontrolü");
        assertEquals("7 bir asal sayıdır.\n", output());
        pick("Say");
        assertEquals("Lütfen bir üst sınır girin.\n", output());
        MIDletSystemProperties.setProperty("microedition.locale", null); // a phone may set no locale
        try {
            // With no locale reported, even a Turkish default locale must bring up the English
            // title.
            start("tr", "Prime Numbers");
        } finally {
            // The property is cleared in finally so the null locale cannot leak into later tests.
            MIDletSystemProperties.clearProperty("microedition.locale");
        }
    }

    @Test
    public void primalityCheckTellsPrimesFromTheRest() {
        // 91 is 7 times 13 and 9 is 3 times 3, 1 is not prime, 2 is the smallest prime, and an
        // empty field gives a prompt.
        String[][] cases = {{"97", "97 is a prime number."}, {"91", "91 is not a prime number."},
            {"2", "2 is a prime number."}, {"1", "1 is not a prime number."}, {"9", "9 is not a prime number."},
            {"", "Please input some number."}};
        for (int i = 0; i < cases.length; i++) {
            type(cases[i][0], "", "");
            pick("Primality Check");
            assertEquals(cases[i][1] + "\n", output());
        }
    }

    @Test
    public void countReportsThePrimesFromLowerUpToUpper() throws Exception {
        // Between 1 and 10 the primes are 2, 3, 5 and 7, which gives 4.
        type("", "1", "10");
        pick("Count");
        String report = waitFor(main, 4, "Time: ");
        assertTrue(report, report.startsWith("Numbers: 1/10.\n\nPrime numbers found: 4.\nTime: "));
        // An empty lower limit counts from 1, so the report reads 1/7 and finds 2, 3 and 5.
        type("", "", "7");
        pick("Count");
        assertTrue(waitFor(main, 4, "Time: ").startsWith("Numbers: 1/7.\n\nPrime numbers found: 3.\n"));
    }

    @Test
    public void countAsksForAnUpperLimitAboveTheLowerLimit() {
        type("", "5", "");
        pick("Count");
        assertEquals("Please input the upper limit.\n", output());
        // Here a lower limit of 10 is above an upper limit of 3, and the message echoes both
        // numbers.
        type("", "10", "3");
        pick("Count");
        assertEquals("Upper limit must be bigger than the lower limit. The numbers you enter: 10 > 3\n", output());
    }

    @Test
    public void countShowListsThePrimesOnAResultsForm() throws Exception {
        // Two runs check that, after Back, a second Count, Show builds the results form again.
        for (int run = 0; run < 2; run++) {
            type("", "1", "30");
            pick("Count, Show");
            String results = text((Form) shown("Results:"), 0);
            assertTrue(results, results.startsWith("Numbers: 1/30.\n\nPrime numbers found: 10.\nTime: "));
            // Length 26 is the list's character count: 16 digits in the ten primes plus one space
            // after each.
            assertTrue(results, results.endsWith(" ms.\n\nLength: 26\n\n2 3 5 7 11 13 17 19 23 29 \n"));
            pick("Back");
            shown("Prime Numbers");
        }
    }

    @Test
    public void countSimultaneousShowAddsEachPrimeThenAlertsTheSummary() throws Exception {
        type("", "1", "10");
        pick("Count, Simultaneous Show");
        // The summary alert has an empty title, so shown("") waits for it.
        Alert alert = (Alert) shown("");
        assertTrue(alert.getString().startsWith("Numbers: 1/10.\nPrime numbers found: 4.\nTime: "));
        assertTrue(output().startsWith("Running... Please wait or use 'Stop' command to stop.\n2 \n3 \n5 \n7 \n"
            + "Numbers: 1/10.\n\nPrime numbers found: 4.\nTime: "));
        pick("OK");
        shown("Prime Numbers");
    }

    @Test
    public void stopEndsACountOfEachModeAtTheLastProcessedNumber() throws Exception {
        String[] modes = {"Count", "Count, Show", "Count, Simultaneous Show"};
        for (int i = 0; i < modes.length; i++) {
            // An upper limit of 999999999 keeps each mode running, and the 500 ms sleep lets it
            // start first.
            type("", "", "999999999");
            pick(modes[i]);
            Thread.sleep(500);
            // While the count runs, Primality Check, Count, Clean and Benchmark do nothing.
            String running = output();
            type("97", "1", "10");
            pick("Primality Check");
            pick("Count");
            pick("Clean");
            pick("Benchmark");
            // The field still holds 97, which proves Clean left it alone while the count ran.
            assertEquals("97", ((TextField) main.get(1)).getString());
            assertTrue(output().startsWith(running));
            pick("Stop");
            // Count, Show (index 1) reports from item 0 of its Results form; the other modes
            // report from item 4 of the main form.
            Form report = i == 1 ? (Form) shown("Results:") : main;
            String text = waitFor(report, i == 1 ? 0 : 4, "Time: ");
            Matcher last = Pattern.compile("Process ended.\nLast processed number: (\\d+).\n").matcher(text);
            assertTrue(text, last.find());
            int lastProcessed = Integer.parseInt(last.group(1));
            assertTrue(text, lastProcessed >= 1 && lastProcessed < 999999999);
            // This matches lines made only of digits and spaces, which are the prime lists; split
            // drops the trailing empty entry, and isProbablePrime(50) errs with odds of at most
            // 2^-50.
            Matcher listed = Pattern.compile("(?m)^\\d[\\d ]*$").matcher(text);
            while (listed.find()) {
                String[] numbers = listed.group().split(" ");
                for (int n = 0; n < numbers.length; n++) {
                    int number = Integer.parseInt(numbers[n]);
                    assertTrue(text, number <= lastProcessed && BigInteger.valueOf(number).isProbablePrime(50));
                }
            }
            // Modes 1 and 2 leave a results form or an alert on top, so Back or OK must return to
            // the main form before the next mode.
            if (i > 0) {
                pick(i == 1 ? "Back" : "OK");
                shown("Prime Numbers");
            }
        }
    }

    @Test
    public void cleanRemovesTheResultsAndEmptiesTheFields() throws Exception {
        type("97", "1", "10");
        pick("Count");
        waitFor(main, 4, "Time: ");
        pick("Clean");
        // A size of 4 means every result item after the fields was removed.
        assertEquals(4, main.size());
        for (int i = 1; i < 4; i++) {
            assertEquals("", ((TextField) main.get(i)).getString());
        }
    }

    @Test
    public void benchmarkCountsThePrimesBelow100000() throws Exception {
        pick("Benchmark");
        assertTrue(output().startsWith("Benchmark started, this will take some time."));
        // There are 9592 primes below 100000, the well-known count.
        assertTrue(waitFor(main, 4, "Time: ").startsWith("Numbers: 1/100000.\n\nPrime numbers found: 9592.\n"));
    }

    @Test
    public void usageShowsTheUsageText() throws Exception {
        pick("Usage");
        assertTrue(text((Form) shown("Usage"), 0).startsWith("Asal Sayilar v1.1 This application"));
        pick("Back");
        shown("Prime Numbers");
    }

    @Test
    public void aboutShowsVersionDeveloperSystemContactAndLicence() throws Exception {
        pick("About");
        String about = text((Form) shown("About"), 0);
        assertTrue(about, about.startsWith("Asal Sayilar 1.1 (31.12.2009)\n\nJane Doe\n\nSanal Makine Belleği / VM Memory = "));
        // The Lang line reflects the English locale set before each test.
        assertTrue(about, about.indexOf("\nDil / Lang = en\n") > 0);
        assertTrue(about, about.indexOf("E-mail: author@blog.example") > 0);
        assertTrue(about, about.endsWith("The application cannot be SOLD / CHANGED.\n"));
        pick("Back");
        shown("Prime Numbers");
    }

    @Test
    public void exitEndsTheRunningCountAndDestroysTheMIDlet() throws Exception {
        // The range is large enough that the count is still running when Exit is picked 200 ms
        // later.
        type("", "100000000", "200000000");
        pick("Count");
        Thread.sleep(200);
        pick("Exit");
        waitFor(main, 4, "Process ended.");
        // Once the MIDlet is destroyed, the current MIDlet is no longer an instance of
        // Asal_Sayilar.
        assertFalse(MIDletBridge.getCurrentMIDlet().getClass().getName().equals("Asal_Sayilar"));
    }
}
