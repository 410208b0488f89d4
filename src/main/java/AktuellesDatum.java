/*
 * Prints and returns the current local date and time as one string in the default locale's medium
 * format.
 */
import java.text.DateFormat;
import java.util.GregorianCalendar;

public class AktuellesDatum {

	public static void main(String[] args) {
		printGregorianCalendarDate();
	}

	static String printGregorianCalendarDate() {
		GregorianCalendar d = new GregorianCalendar();
		String s;
		
		DateFormat dds = DateFormat.getDateInstance(DateFormat.MEDIUM);
		DateFormat tts = DateFormat.getTimeInstance(DateFormat.MEDIUM);
		// Dots become underscores and, below, colons become hyphens, so a time 14:05:09 yields
		// 14-05-09.
		String s1 = dds.format(d.getTime()).replace(".", "_");
		String s2 = tts.format(d.getTime()).replace(":", "-");
		s=s1+" "+s2;
		System.out.println(s);
		return s;
	}
}
