/*
 * Runs one prime count for Asal_Sayilar on its own thread, reading the limits and mode flags set
 * before start and writing back the count, timings and position. Each number from lowerLimit up to
 * but not including upperLimit is passed to checkPrime. The result then goes to mainForm, a
 * results page or an alert, depending on the mode. A null app.worker at report time means Stop or
 * Exit cut the run short. Clearing app.worker at the end lets the counting commands run again.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public final class PrimeWorker extends Thread {

    /**
     * All run state lives in the owner; this thread keeps none of its own.
     */
    private final Asal_Sayilar app;
    public PrimeWorker(Asal_Sayilar owner) { app = owner; }

    public final void run() {
        // Stop and Exit move current past upperLimit to end whichever loop below is running.
        app.current = app.lowerLimit;
        if (app.simultaneousShow || app.showListPage) { // Also display or collect the primes found
            if (app.simultaneousShow) {
                // Timing covers only the loop. For lower 1 and upper 10, numbers 1 to 9 are
                // tested, and 2, 3, 5 and 7 give primeCount 4.
                app.startTime = System.currentTimeMillis();
                while (app.current < app.upperLimit){
                    int number = app.current; // Stop may move current while number is tested
                    if (Asal_Sayilar.checkPrime(number) == true) {
                        app.primeCount++;
                        // Each prime becomes its own item on the visible form, appended from this
                        // thread.
                        app.mainForm.append(new StringBuffer().append(number).append(" ").toString());
                    }
                    app.current++;
                }
                app.endTime = System.currentTimeMillis();
            }
            else if (app.showListPage) {
                app.startTime = System.currentTimeMillis();
                while(app.current < app.upperLimit){
                    int number = app.current; // Stop may move current while number is tested
                    if (Asal_Sayilar.checkPrime(number) == true) {
                        app.primeCount++;
                        // Primes are only collected here; the list is shown once the loop ends.
                        app.primeList.append(new StringBuffer().append(number).append(" ").toString());
                    }
                    app.current++;
                }
                app.endTime = System.currentTimeMillis();
            }
        }
        else {
            app.startTime = System.currentTimeMillis();
            while(app.current < app.upperLimit){
                // Count-only mode keeps no list, so current is read directly.
                if (Asal_Sayilar.checkPrime(app.current) == true) {
                    app.primeCount++;
                }
                app.current++;
            }
            app.endTime = System.currentTimeMillis();
        }
        // Trims the form back to its four fixed items, removing the running or benchmark message;
        // simultaneous mode keeps its appended primes.
        if (!app.simultaneousShow) { while (app.mainForm.size() > 4) {app.mainForm.delete(app.mainForm.size() - 1);} } 
        if (app.showListPage) {
                Form resultsForm = new Form(new StringBuffer().append(app.resultsTitle).append(":").toString());
                // The form receives a String already built by toString, so emptying primeList
                // below does not change the page.
                resultsForm.append(app.worker == null ? new StringBuffer().append(app.processEndedMessage).append(app.lastProcessed).append(".\n").toString() : new StringBuffer().append(app.numbersLabel).append(app.lowerLimit).append("/").append(app.upperLimit).append(".\n").toString());
                resultsForm.append(new StringBuffer().append(app.primeCountLabel).append(app.primeCount).append(".\n").append(app.timeLabel).append(app.endTime - app.startTime).append(" ms.\n").toString());
                resultsForm.append(new StringBuffer().append(app.lengthLabel).append(": ").append(app.primeList.length()).append("\n").toString());
                resultsForm.append(app.primeList.toString());
                resultsForm.addCommand(app.backCmd);
                resultsForm.setCommandListener(app);
                Display.getDisplay(app).setCurrent(resultsForm);
                // Empties the shared buffer so the next Count, Show run starts from nothing.
                app.primeList.delete(0, app.primeList.length());
        }
        if (!app.showListPage) {
            app.mainForm.append(app.worker == null ? new StringBuffer().append(app.processEndedMessage).append(app.lastProcessed).append(".\n").toString() : new StringBuffer().append(app.numbersLabel).append(app.lowerLimit).append("/").append(app.upperLimit).append(".\n").toString()); // Write that the process ended and where it ended
            app.mainForm.append(new StringBuffer().append(app.primeCountLabel).append(app.primeCount).append(".\n").append(app.timeLabel).append(app.endTime - app.startTime).append(" ms.").toString());
        }
        if (app.simultaneousShow) {
                // Shown over the current screen; an Alert set without a next screen returns to the
                // previously current one, here mainForm.
                Alert primeCountAlert = new Alert("");
                primeCountAlert.setType(AlertType.INFO);
                primeCountAlert.setString(app.worker == null ? new StringBuffer().append(app.processEndedMessage).append(app.lastProcessed).append(".\n").toString() : new StringBuffer().append(app.numbersLabel).append(app.lowerLimit).append("/").append(app.upperLimit).append(".\n").append(app.primeCountLabel).append(app.primeCount).append(".\n").append(app.timeLabel).append(app.endTime - app.startTime).append(" ms.").toString());
                Display.getDisplay(app).setCurrent(primeCountAlert);
        }
        // Done last, after all reporting, so the earlier null tests still tell a stopped run from
        // a finished one.
        app.worker = null;
    }
}
