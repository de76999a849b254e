/*
 * Tests one number for primality or counts the primes in a range on a phone, with labels in
 * English or Turkish chosen by the device locale. startApp builds the main form once, after
 * loadStrings has filled the labels and created the fields and commands. commandAction handles
 * each menu command on the UI thread. A primality check runs there directly. Counts and the
 * benchmark instead set lowerLimit, upperLimit and the two mode flags, then start a PrimeWorker,
 * which reads and writes the shared counters and the form. Stop and Exit end a running count by
 * clearing worker and moving current past the loop bound.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class Asal_Sayilar extends MIDlet implements CommandListener {

    /**
     * The four items appended in startApp stay at the top of this form, and every size() > 4 loop
     * relies on that count to strip only results.
     */
    Form mainForm;
    /**
     * Filled by ENStrings or TRStrings; the non-private labels below are read by PrimeWorker when
     * it writes its report.
     */
    private String lowerLimitLabel;
    private String upperLimitLabel;
    private String primalityLabel;
    private String benchmarkLabel;
    private String countLabel;
    private String countShowLabel;
    private String countSimultaneousLabel;
    private String primalityCheckLabel;
    private String cleanLabel;
    private String exitLabel;
    private String usageLabel;
    private String backLabel;
    private String aboutLabel;
    private String introText;
    private String primeSuffix;
    private String notPrimeSuffix;
    private String noNumberMessage;
    private String benchmarkStartedMessage;
    private String limitOrderMessage;
    private String enterUpperLimitMessage;
    private String runningMessage;
    private String developerTitle;
    private String contactTitle;
    private String stopLabel;
    String processEndedMessage;
    private String title;
    String numbersLabel;
    String primeCountLabel;
    String timeLabel;
    String resultsTitle;
    String lengthLabel;
    /**
     * Filled by PrimeWorker only in the Count, Show mode and emptied once the results page is
     * built, so each run starts from an empty buffer.
     */
    StringBuffer primeList = new StringBuffer();
    /**
     * Set only by loadStrings; it also picks the language of the usage and about texts, which are
     * not stored in the label fields.
     */
    private boolean turkish = false;
    /**
     * Set by commandAction before a worker starts; both false means count only, and no command
     * sets both true.
     */
    boolean showListPage = false;
    boolean simultaneousShow = false;
    private TextField lowerLimitField;
    private TextField upperLimitField;
    private TextField primalityField;
    private Command benchmarkCmd;
    private Command countCmd;
    private Command countShowCmd;
    private Command countSimulCmd; // Count with simultaneous showing
    private Command primalityCmd; // Primality check command
    private Command cleanCmd;
    private Command exitCmd;
    private Command stopCmd;
    private Command usageCmd;
    Command backCmd;
    private Command aboutCmd;
    /**
     * While PrimeWorker is still running, a null worker means Stop or Exit was used. PrimeWorker
     * checks this to choose between the "ended" message and the limits, and clears it when done.
     */
    Thread worker;
    
    /**
     * Reset to 0 before each run because the worker only ever increments it.
     */
    int primeCount = 0;
    long startTime; // The time in millisecond when the prime number count starts
    long endTime; // The time in millisecond when the prime number count ends
    /**
     * True until startApp has built mainForm.
     */
    private boolean firstStart = true;
    int lowerLimit; // The lower limit of the numbers between which prime numbers will be counted
    int upperLimit; // The upper limit of the numbers between which prime numbers will be counted
    volatile int current; // The number currently being processed; volatile so that the worker sees Stop and Exit move it
    int lastProcessed; // Last processed number when the process stopped by the user, is used in displaying
    
    /**
     * The loop body runs at most once, because firstStart is cleared at its end; a later startApp
     * call, such as after pauseApp, keeps the existing form and its results.
     */
    public void startApp() {
        while (firstStart) {
            // Must come first: the title, intro text, fields and commands used below are all
            // created from the labels it sets.
            loadStrings();
            mainForm = new Form(title);
            // These four items form the fixed head of the form; result-clearing loops delete only
            // items past index 3.
            mainForm.append(introText);
            mainForm.append(primalityField);
            mainForm.append(lowerLimitField);
            mainForm.append(upperLimitField);

            mainForm.addCommand(benchmarkCmd);
            mainForm.addCommand(countCmd);
            mainForm.addCommand(countShowCmd);
            mainForm.addCommand(countSimulCmd);
            mainForm.addCommand(primalityCmd);
            mainForm.addCommand(cleanCmd);
            mainForm.addCommand(stopCmd);
            mainForm.addCommand(usageCmd);
            mainForm.addCommand(aboutCmd);
            mainForm.addCommand(exitCmd);
            mainForm.setCommandListener(this);
            Display.getDisplay(this).setCurrent(mainForm);
            firstStart = false;
        }
    }

	/**
	 * Assigns every English label and message; TRStrings assigns exactly the same fields, so
	 * either one leaves no label unset.
	 */
	public void ENStrings() {
		title = "Prime Numbers";
		processEndedMessage = "Process ended.\nLast processed number: ";
		stopLabel = "Stop";
		contactTitle = "Contact";
		developerTitle = "Developer";
		numbersLabel = "Numbers: ";
		primeCountLabel = "Prime numbers found: ";
		timeLabel = "Time: ";
		runningMessage = "Running... Please wait or use 'Stop' command to stop.";
		enterUpperLimitMessage = "Please input the upper limit.";
		limitOrderMessage = "Upper limit must be bigger than the lower limit. The numbers you enter: ";
		benchmarkStartedMessage = "Benchmark started, this will take some time. Please do not use other phone functions.";
		noNumberMessage = "Please input some number.";
		introText = "Enter the numbers and use the commands. :) ";
		primeSuffix = " is a prime number.";
		notPrimeSuffix = " is not a prime number.";
		lowerLimitLabel = "Lower limit";
		upperLimitLabel = "Upper limit";
		primalityLabel = "Primality check";
		countLabel = "Count";
		countShowLabel = "Count, Show";
		countSimultaneousLabel = "Count, Simultaneous Show";
		primalityCheckLabel = "Primality Check";
		cleanLabel = "Clean";
		exitLabel = "Exit";
		usageLabel = "Usage";
		backLabel = "Back";
		aboutLabel = "About";
		benchmarkLabel = "Benchmark";
		resultsTitle = "Results";
		lengthLabel = "Length";
	}
	
	/**
	 * Turkish counterpart of ENStrings, covering the same fields.
	 */
	public void TRStrings() {
		title = "Asal Sayılar";
		processEndedMessage = "İşlem durduruldu.\nSon işlenen sayı: ";
		stopLabel = "Dur";
		contactTitle = "İletişim";
		developerTitle = "Geliştirici";
		numbersLabel = "Sayılar: ";
		primeCountLabel = "Asal sayı adedi: ";
		timeLabel = "Süre: ";
		runningMessage = "Çalışıyor... Lütfen bekleyin veya durdurmak için 'Dur' komutunu kullanın.";
		enterUpperLimitMessage = "Lütfen bir üst sınır girin.";
		limitOrderMessage = "Üst sınır alt sınırdan büyük olmalı. Girdiğiniz sayılar: ";
		benchmarkStartedMessage = "Test başladı, biraz zaman alacak. Lütfen diğer telefon fonksiyonlarını kullanmayın.";
		noNumberMessage = "Lütfen bir sayı giriniz.";
		introText = "Sayıları girip komutları kullanın. :) ";
		primeSuffix = " bir asal sayıdır.";
		notPrimeSuffix = " bir asal sayı değildir.";
		lowerLimitLabel = "Alt sınır";
		upperLimitLabel = "Üst sınır";
		primalityLabel = "Asallık kontrolü";
		countLabel = "Say";
		countShowLabel = "Say, göster";
		countSimultaneousLabel = "Say, simultane göster";
		primalityCheckLabel = "Asallık Kontrolü";
		cleanLabel = "Temizle";
		exitLabel = "Çık";
		usageLabel = "Kullanım";
		backLabel = "Geri";
		aboutLabel = "Hakkında";
		benchmarkLabel = "Test";
		resultsTitle = "Sonuçlar";
		lengthLabel = "Uzunluk";
	}
	
    /**
     * Chooses the language, then builds the three numeric fields and all commands from the chosen
     * labels, so it must run before any of them is used.
     */
    public void loadStrings() {
        String languageCheckString = System.getProperty("microedition.locale");
        // Any locale containing "tr" anywhere selects Turkish; every other locale, or none, gets English.
        if (languageCheckString == null || languageCheckString.indexOf("tr") == -1) {
        	ENStrings();
		}
        else {
        	turkish = true;
        	TRStrings();
		}
        // A limit of nine characters with the NUMERIC constraint keeps parsed values at or below
        // 999,999,999, inside int range. The Exit handler's 1000000000 bound relies on this.
        lowerLimitField = new TextField(lowerLimitLabel, "", 9, TextField.NUMERIC);
        upperLimitField = new TextField(upperLimitLabel, "", 9, TextField.NUMERIC);
        primalityField = new TextField(primalityLabel, "", 9, TextField.NUMERIC);
        // The third argument is the priority, where lower numbers are more important and the
        // device uses it to order the menu. backCmd reuses 1 because the pages that carry it have
        // no other command.
        primalityCmd = new Command(primalityCheckLabel, Command.SCREEN, 1);
        countCmd = new Command(countLabel, Command.SCREEN, 2);
        stopCmd = new Command(stopLabel, Command.STOP, 3);
        cleanCmd = new Command(cleanLabel, Command.SCREEN, 4);
        countShowCmd = new Command(countShowLabel, Command.SCREEN, 5);
        countSimulCmd = new Command(countSimultaneousLabel, Command.SCREEN, 6);
        usageCmd = new Command(usageLabel, Command.SCREEN, 7);
        benchmarkCmd = new Command(benchmarkLabel, Command.SCREEN, 8);
        aboutCmd = new Command(aboutLabel, Command.SCREEN, 9);
        exitCmd = new Command(exitLabel, Command.EXIT, 10);
        backCmd = new Command(backLabel, Command.SCREEN, 1);
    }
    
    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    /**
     * Receives commands from mainForm and from the usage, about and results pages, since each
     * registers this object as its listener. Counting, checking and cleaning act only while worker
     * is null, so at most one count is started at a time. Stop, Exit, Back, Usage and About stay
     * available during a run.
     */
    public void commandAction(Command command, Displayable displayable) {
        if (command == primalityCmd) { // Primality check
            // The check runs here on the UI thread rather than in a worker, so the interface waits
            // until the divisor loop in checkPrime returns.
            if (worker == null ) {
                primeCount = 0;
                startTime = 0;
                endTime = 0;
                int check = 0;
                startTime = System.currentTimeMillis();
                while (mainForm.size() > 4) {mainForm.delete(mainForm.size() - 1);} // Remove the previous results from the screen (return to show the form like at the start)
                // An empty field gets a message instead of being parsed, because Integer.parseInt
                // throws NumberFormatException on empty input.
                if (primalityField.getString().compareTo("") == 0) {
                    mainForm.append(noNumberMessage);
                    return;
                }
                check = Integer.parseInt(primalityField.getString());
                if (checkPrime(check)) {
                    mainForm.append(new StringBuffer().append(check).append(primeSuffix).toString());
                } else {
                    mainForm.append(new StringBuffer().append(check).append(notPrimeSuffix).toString());
                }
            }
        } else if (command == cleanCmd) { // Clean command
            if (worker == null) {
                // Uses the same trimming as the other commands, then empties all three fields.
                while (mainForm.size() > 4) {mainForm.delete(mainForm.size() - 1);} // Remove the previous results from the screen (return to show the form like at the start)
                primalityField.setString(""); // Remove text from fields
                lowerLimitField.setString("");
                upperLimitField.setString("");
                System.gc();
            }
        } else if (command == countCmd && worker == null) { // Count prime numbers between two numbers
            showListPage = false;
            simultaneousShow = false;
            girdiIsleMet();
        } else if (command == countShowCmd && worker == null) { // Count prime numbers between two numbers and show results at a new page
            showListPage = true;
            simultaneousShow = false;
            girdiIsleMet();
        } else if (command == countSimulCmd && worker == null) { // Count and simultaneous listing of results
            showListPage = false;
            simultaneousShow = true;
            girdiIsleMet();
        } else if (command == stopCmd) { // Stop a process
            if (worker != null) {
                // Clearing worker first tells PrimeWorker to report processEndedMessage.
                // lastProcessed keeps the position for that message. Moving current to upperLimit
                // makes the loop test current < upperLimit fail after the number in progress. For
                // example, stopping at 5000 in a 1 to 100000 run reports 5000 as the last
                // processed number.
                worker = null;
                lastProcessed = current;
                current = upperLimit;
            }
       } else if(command == exitCmd) { // Exit the application
            if (worker != null) {
                worker = null; // Empty the worker
                // 1000000000 exceeds any upper limit the nine-digit field can hold, so the
                // worker's loop condition fails.
                current = 1000000000; // Go out of cycle
            }
            // destroyApp has an empty body here; notifyDestroyed tells the application manager
            // that the MIDlet has entered the destroyed state.
            destroyApp(true);
            notifyDestroyed();
        } else if (command == backCmd) { // Back command
            // Returns to mainForm, which still holds the last results because only a new command
            // trims it.
            Display.getDisplay(this).setCurrent(mainForm);
        } else if (command == usageCmd) {
            Display display = Display.getDisplay(this);
            // A new form is built on each request and holds only backCmd, which leads back to
            // mainForm.
            Form usageForm = new Form(usageLabel);
            usageForm.append(new String(turkish ?
                "Asal Sayilar v1.1. Bu uygulama öncelikle bilgisayarda 1 ile 250 bin arasında asal sayı sayımı süresini ölçen bir performans testi uygulamasından fikirle yapıldı ancak daha sonra asal sayı kontrolü özelliği de eklendi. Cep telefonu için zaman alıcı olduğundan (416 MHz işlemcili Marvell PXA270 Toshiba Portégé G500'de 100 saniye.) test 1 ile 250 bin yerine 100 bin ile yapılıyor.\n - Uygulamayı 999,999,999'dan küçük sayıların asal sayı olup olmadığını kontrol etmek için kullanabilirsiniz. Bunun için 'Asallık kontrolü' kutucuğuna bir sayı girip 'Asallık kontrolü' komutu verin. Sonuç aşağıda gösterilecektir.\n - Uygulamayı belirli iki sayı arasındaki asal sayı sayısını bulmak için kullanabilirsiniz. Bunun için 'Alt sınır' ve 'Üst sınır' kutucuklarını doldurun ve 'Say' komutu verin. Alt sınır olarak küçük sayıyı ve üst sınır olarak da büyük sayıyı girin. Eğer bir alt sınır girmezseniz alt sınır 1 kabul edilecektir.\n - 'Say, göster' komutu ise asal sayı sayısını sayma dışında bu sayıları yeni bir sayfada da gösterir. Yani iki sayı arasında var olan asal sayıları bu komut ile görebilirsiniz. Yalnız sayma işleminden başka bulunan asal sayılarınbir listeye kaydedilmesi sebebiyle işlemci kullanımı artacağından performans testi olarak kullanıldığında 'Say' komutundan daha yavaş olacaktır.\n - 'Say, sümultane göster' komutu ise iki sayı arasındaki asal sayıları sayarken bulunan asal sayıları ekrana yazarak bunların eş zamanlı olarak gösterilmesini sağlar. Yalnız bu komutta işlem diğer ikisine göre çok daha uzun sürecektir ve üst ve alt sınır sayıları arasındaki fark arttıkça işlem uzayacak, bellek kullanımı ve işlem gücü ihtiyacı çok artacağından telefonun donması gibi problemler ortaya çıkabilecektir. Bu sebeple dikkatli kullanılmalıdır. Donma durumunda Java Sanal Makinesi işlemini sonlandırmak, cihazın yeniden başlatılması veya pilin çıkarılıp takılması işe yarayacaktır.\n - 'Dur' komutu o anda çalışan asal sayı sayma işlemini durdurur.Başlattığınız işlem tamamlanmadan diğer fonksiyonları kullanmak istiyorsanız önce işlemi durdurmanız gerekir. \n - 'Test' komutu cihazınızın 1 ve 100,000 arasındaki asal sayı sayısını bulma hızını belirler. Sonuç milisaniye cinsindendir ve cihaza göre birkaç dakika alabilir. 250 bine kadar asal sayı bulma hızını test etmek isterseniz sadece 'Üst sınır' kutucuğuna 250000 yazıp 'Say' komutu verebilirsiniz. Yalnız bu işlem çok uzun sürecektir.\n - Asal sayı bulma işleminde sonuçlardan başka işlem süresi de milisaniye cinsinden gösterilir.\n Not: Aralarındaki farkı büyük olan iki sayı arasında asal sayı sayımı yapmak cihazınıza göre uzun sürebilir. Bu sebeple abartılı büyük sayılar yazmamanız iyi olur. Yoksa işlemciniz yavaşsa şarjınız işlem bitmeden daha önce bitebilir. :)\n Sayma işlemini durdurmak için 'Dur' komutunu kullanabilirsiniz."
                : "Asal Sayilar v1.1 This application was first developed based on the idea of a PC benchmark that measures the prime number count time between 1 and 250,000, but than prime number check function added. The benchmark is done between 1 and 100,000 instead of 250,000 as it will take too much to complete (About 100 sec. with my Marvell PXA270 416MHz processor based Toshiba Portégé G500).\n - This application can be used to determine numbers smaller than 999,999,999 are whether prime numbers or not. Enter a number into 'Primality check' field and use 'Primality check' command. The result will be displayed under the fields. \n - This application can be used to count the prime numbers between two specified numbers. Enter the numbers into 'Lower limit' and 'Upper limit' fields and use 'Count' command. Lower limit must be smaller than the upper limit. If you don't enter a lower limit number it will be supposed to be 1.\n - 'Count, show' command counts the number of prime numbers between two numbers and shows the found prime numbers in a list in new page. As in addition to counting, listing of found prime numbers increases processor usage, test time will increase, and take more than 'Count' command to complete.\n - 'Count, Simultaneous Show' command will print the prime numbers to the screen simultaneously so that a user can see the prime numbers simultaneously. However, printing the numbers continuously to the screen means too much processing that can cause your device to freeze, and not response for long times. Also may cause memory problems. Thus, this command shouldn't be used with very distinct numbers. In case of any freees, killing JVM process, resetting the device or removing the battery will help.\n - 'Stop' command stops the currently running process. You need to stop the current process if you want to run another process without waiting current process to complete.\n - 'Benchmark' command benchmarks your device to determine the speed of prime number count between 1 and 100,000. The result is in miliseconds and the benchmark may take some minutes to complete. To benchmark with a different number write it to the 'Upper limit' field and use the 'Count' command.\n - Besides prime number count the application displays the time it take your phone to count them.\n Note: Counting the prime numbers between two distinct numbers may take too much time depending on your device. Thus avoiding prime number count between distinct numbers should be avoided. Otherwise charge of your device may wear out before the counting ends. :)\n To stop the count proccess you can use the 'Stop' command"));
            usageForm.addCommand(backCmd);
            usageForm.setCommandListener(this);
            display.setCurrent(usageForm);
        } else if (command == aboutCmd) {
            // Rebuilt on every request, so the memory figures describe the moment of opening. The
            // byte counts are divided by 1024 to show kilobytes: 2097152 bytes shows as 2048 KB.
            Display display = Display.getDisplay(this);
            Form aboutForm = new Form(aboutLabel);
            StringItem dev = new StringItem(developerTitle, new StringBuffer().append("\nJane Doe").toString());
            String licence = new String(turkish ?
                "Tüm hakları saklıdır ©\n Geliştirici, bu uygulamanın kullanımı ile oluşabilecek herhangi bir zarardan kesinlikle sorumlu değildir.\n Uygulama SATILAMAZ / DEĞİŞTİRİLEMEZ."
                : "All rights reserved ©\nThe developer is not responsible for any harm caused by your use of this application.\nThe application cannot be SOLD / CHANGED.");
            aboutForm.append("Asal Sayilar 1.1 (31.12.2009)");
            aboutForm.append(dev);
            // The outer turkish test picks the language, and the inner isColor test picks the
            // colour or monochrome word within it.
            StringItem system = new StringItem("Sistem / System", new StringBuffer().append("\nSanal Makine Belleği / VM Memory = ").append(Runtime.getRuntime().totalMemory() / 1024).append(" KB\nBoş / Empty = ").append(Runtime.getRuntime().freeMemory() / 1024).append(" KB\nKonfigürasyon / Configuration = ").append(System.getProperty("microedition.configuration")).append("\nProfil = ").append(System.getProperty("microedition.profiles")).append("\nPlatform = ").append(System.getProperty("microedition.platform")).append("\nDil / Lang = ").append(System.getProperty("microedition.locale")).append("\nEkran / Display= ").append(Display.getDisplay(this).numColors()).append(" renk / color, ").append(turkish ? Display.getDisplay(this).isColor() ? "renkli." : "siyah beyaz." : Display.getDisplay(this).isColor() ? "colorful." : "monochrome.").append("\n").toString());
            StringItem contact = new StringItem(contactTitle, new StringBuffer().append("E-mail: author@blog.example\nSite: http://www.blog.example").toString());
            aboutForm.append(system);
            aboutForm.append(contact);
            aboutForm.append(licence);
            aboutForm.addCommand(backCmd);
            aboutForm.setCommandListener(this);
            display.setCurrent(aboutForm);
        } else if (command == benchmarkCmd && worker == null) {
            showListPage = false; // Don't count and show lists for benchmark
            simultaneousShow = false;
            primeCount = 0;
            startTime = 0;
            endTime = 0;
            System.gc();
            while (mainForm.size() > 4) {mainForm.delete(mainForm.size() - 1);} // Remove the previous results from the screen (return to show the form like at the start)
            // This message is item index 4, which PrimeWorker removes before writing the result.
            mainForm.append(benchmarkStartedMessage);
            lowerLimit = 1; // Start from 1
            upperLimit = 100000; // Do the test up to 100,000
            worker = new PrimeWorker(this);
            worker.start();
        }
    }

    /**
     * Validates the limit fields and starts a PrimeWorker for the mode already chosen in
     * showListPage and simultaneousShow. An empty lower limit defaults to 1. An empty upper limit,
     * or a lower limit above it, shows a message and starts nothing: lower 10 and upper 5 appends
     * the order message ending in "10 > 5". Equal limits pass, and the worker then tests no
     * numbers and reports zero primes.
     */
    public void girdiIsleMet() {
        if (worker == null) {
            while (mainForm.size() > 4) {mainForm.delete(mainForm.size() - 1);} // Remove the previous results from the screen (return to show the form like at the start)
            if (lowerLimitField.getString().compareTo("") != 0) {
                lowerLimit = Integer.parseInt(lowerLimitField.getString());
            }
            else { lowerLimit = 1; } // Start from 1 if no lower limit number is entered
            if (upperLimitField.getString().compareTo("") != 0) {
                upperLimit = Integer.parseInt(upperLimitField.getString());
                if (lowerLimit > upperLimit) {
                    mainForm.append(new StringBuffer().append(limitOrderMessage).append(lowerLimit).append(" > ").append(upperLimit).toString());
                    return;
                }
            }
            else {
            	mainForm.append(enterUpperLimitMessage);
            	return;
			}
            // Item index 4; the worker removes it when done, except in simultaneous mode, where
            // found primes are appended after it.
            mainForm.append(runningMessage); // Show that the count is running
            primeCount = 0;
            startTime = 0;
            endTime = 0;
            System.gc();
            // worker is assigned before start, so during the run a null reference can only come
            // from Stop or Exit.
            worker = new PrimeWorker(this);
            worker.start();
        }
    }
    
    /**
     * Static and depends only on its argument, so PrimeWorker calls it without touching shared
     * state.
     */
    static boolean checkPrime(int number) {
        // Numbers below 2 and even numbers other than 2 are not prime; odd numbers
        // are tested against odd divisors from 3 up to number/2.
        boolean prime = true;
        // Covers 0, 1 and every negative input.
        if (number < 2) { prime = false; } // Means it is not prime
        if (number % 2 == 0) { prime = false; }
        // Restores true for 2, which the even test above marked false.
        if (number == 2) { prime = true; } // Means it is prime
        if (prime == true) {
            // Only odd divisors are tried, up to number/2. For 9 it tries 3 and returns false. For
            // 25 it tries 3, then 5, and returns false. For 3, number/2 is 1, so the loop never
            // runs and 3 stays prime.
            for (int i = 3; i <= number/2; i = i + 2) {
                if (number % i == 0) {
                    prime = false; // A divisor was found, so it cannot be prime
                    break;
                }
            }
        }
        return prime;
    }
}
