/*
 * Assembles the zip that the tests feed to Reader. deviceFiles() supplies the device-wide text
 * files and parset(type) supplies key;index;value lines, and write() packs them under a name
 * holding SERIAL. extract() goes through Reader's own extraction and returns Reader.extractpath,
 * so callers depend on Reader's static state. report() and takeReport() rebuild the report name
 * from the shared writer's fields at the moment they are called.
 */
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Builds a small settings archive for the tests, one parameter-set text reused for all ten sets,
 * and reads the report that the program writes into the working folder.
 */
public class SampleArchive {

	/**
	 * ReaderTest expects Reader.filename to equal this after extraction, and write() puts it into
	 * the archive name.
	 */
	static final String SERIAL = "00bdd4";
	/** Slot 0 word 0: channel codes 2 and 3 in its two lowest words. */
	static final long MATRIX_INPUTS = 0x0000000000030002L;
	/** Slot 0 word 3: 1.0f in the high half, 2.0f in the low half. */
	static final long MATRIX_COEFFICIENTS = 0x3F80000040000000L;

	static Map<String, String> deviceFiles() {
		Map<String, String> files = new LinkedHashMap<String, String>();
		// Values are JSON strings, hex ones included, keyed by numeric id; TxtReader turns some of
		// them into names or addresses and returns others unchanged.
		files.put("fieldbus.txt", "{\"400\":\"0x0002\",\"810\":\"station-a\",\"811\":\"0x0A000064\",\"800\":\"0x0007\"}\n");
		files.put("general.txt", "{\"100\":\"0x0001\",\"110\":\"0x0003\",\"111\":\"0x0005\",\"112\":\"0x0000\",\"120\":\"0x0002\"}\n");
		files.put("network.txt", "{\"25\":\"Press-Line-4\",\"10\":\"0x0A000005\",\"11\":\"0xFFFF0000\",\"15\":\"dhcp-off\","
				+ "\"600\":\"0x1\",\"610\":\"opcuser1\",\"620\":\"secret1\",\"611\":\"opcuser2\"}\n");
		// One signal entry and one flag entry, which readVisu flattens field by field and closes
		// with "end".
		files.put("monitoring_gui.txt", "[{\"type\":\"signal\",\"index\":5,\"chart\":1,\"min\":5,\"max\":6},"
				+ "{\"type\":\"flag\",\"index\":8,\"chart\":0,\"min\":0,\"max\":0}]\n");
		files.put("res_maintenance.txt", "[100,400,1600]\n");
		files.put("passwd.txt", "{\"maintenance\":\"x\"}\n");
		return files;
	}

	/**
	 * Every value is fixed except scaltyp, so the scaling tests change nothing else between runs.
	 */
	static String parset(int scaltyp) {
		StringBuilder s = new StringBuilder();
		String[] names = {"Electrical", "Gross", "Net"};
		// names[ch - 2] maps channel 2 to Electrical, 3 to Gross and 4 to Net.
		for (int ch = 2; ch < 5; ch++) {
			add(s, "daq/channame", ch, names[ch - 2]);
			add(s, "daq/chanunit", ch, "kN");
			add(s, "daq/decimpl", ch, 2);
		}
		for (int ch : new int[] {8, 9, 10, 11, 12, 13, 14, 15, 27, 28, 29, 30, 31}) {
			add(s, "daq/channame", ch, "Chan" + ch);
			add(s, "daq/decimpl", ch, 1);
		}
		// Each entry is key;index;value, and the loop below only prefixes daq/. Masks are bit
		// sets: hldmmflgmsk 5 sets bits 1 and 3, giving two Hold By inputs.
		String[] daq = {"currfilfreq;0;100", "currfiltype;0;2", "extrd;0;5", "errval;0;-999", "useerrval;0;1",
				"testval;0;50", "scaltyp;0;" + scaltyp, "sclfldval1;0;0.1", "sclprcval1;0;1.1", "sclfldval2;0;2.2",
				"sclprcval2;0;22", "tchfldflgmsk;0;1", "tchfldflgmsk;1;0", "tchfldinv;0;0", "tchfldinv;1;1",
				"sclsegpcnt;0;3", "parsetname;0;Press", "sigsrcmm;0;3", "hldmmflgmsk;0;5", "hldmminv;0;0",
				"clrmmflgmsk;0;0", "clrmminv;0;1", "zrotgtgros;0;0.5", "zerogrosflgmsk;0;2", "offsgros;0;0.1",
				"clrzerogrosflgmsk;0;0", "offsnet;0;1.5", "zeronetflgmsk;0;4", "clrzeronetflgmsk;0;0",
				"sigsrcaout;0;4", "sclsrcaout1;0;0", "sclelecaout1;0;0", "sclsrcaout2;0;100", "sclelecaout2;0;10",
				"errvalaout;0;-1", "useerrvalaout;0;0", "testvalelecaout;0;5", "modeaout;0;1", "capsrc;0;3",
				"capsrc;1;4", "captrgflgmsk;0;256", "captrgflgmsk;1;512", "capclrflgmsk;0;0", "capclrflgmsk;1;0",
				"captrginv;0;0", "captrginv;1;1", "capclrinv;0;0", "capclrinv;1;0"};
		for (String d : daq) {
			s.append("daq/").append(d).append('\n');
		}
		// The 21 rounds fill the segment table, and only indices 0 to 4 also get polynomial values
		// written as "1" + i and "2" + i, so a4 is 14 and b0 is 20.
		for (int i = 0; i < 21; i++) {
			if (i < 5) {
				add(s, "daq/sclpolya", i, "1" + i);
				add(s, "daq/sclpolyb", i, "2" + i);
			}
			add(s, "daq/sclsegfld", i, "e" + i);
			add(s, "daq/sclsegprc", i, "p" + i);
		}
		// Four limit switches, each with its own flag bit: 1 << i gives 1, 2, 4 and 8.
		for (int i = 0; i < 4; i++) {
			add(s, "lim/mode", i, i + 1);
			add(s, "lim/src", i, 3 + i);
			add(s, "lim/limval", i, 10 * (i + 1));
			add(s, "lim/hysval", i, 0.5);
			add(s, "lim/flgmsk", i, 1 << i);
			add(s, "lim/invert", i, i % 2);
		}
		String[] digio = {"outpinvert;1", "outpdely;20", "outpmeasmsk;12", "outpmeasena;1", "outpsysmsk;3",
				"outpsysena;0", "outpflgmsk;256", "outpflgena;1", "outpparmsk;5", "outpparena;1"};
		for (int i = 0; i < 2; i++) {
			for (String d : digio) {
				// Each name;value pair is split at the semicolon and written for both outputs,
				// index 0 and 1.
				add(s, "digio/" + d.split(";")[0], i, d.split(";")[1]);
			}
		}
		for (int i = 0; i < 10; i++) {
			add(s, "cc/userConst", i, 1.5 * i);
			add(s, "cc/usrCnstName", i, "K" + i);
		}
		for (int slot = 0; slot < 6; slot++) {
			add(s, "cc/blocktype", slot, slot == 0 ? 6 : 1);
			for (int i = 0; i < 24; i++) {
				// Slot 0 holds inputs in word 0 and coefficients in word 3, and slots 1 to 5 are
				// all zeros.
				long word = slot > 0 ? 0 : i == 0 ? MATRIX_INPUTS : i == 3 ? MATRIX_COEFFICIENTS : 0;
				add(s, "cc/slot" + slot, i, word);
			}
		}
		return s.toString();
	}

	private static void add(StringBuilder s, String key, int index, Object value) {
		s.append(key).append(';').append(index).append(';').append(value).append('\n');
	}

	/** Writes ClipX-1_00bdd4-20181211.zip into the folder; parset10.csv only when complete. */
	static File write(File folder, boolean complete) throws IOException {
		Map<String, String> files = deviceFiles();
		// When complete is false the loop stops at nine, leaving out parset10.csv so that
		// checkFile and the window refuse the archive.
		for (int nr = 1; nr <= (complete ? 10 : 9); nr++) {
			files.put(String.format("parset%02d.csv", nr), parset(0));
		}
		return write(folder, files);
	}

	static File write(File folder, Map<String, String> files) throws IOException {
		File zip = new File(folder, "ClipX-1_" + SERIAL + "-20181211.zip");
		// Entries go in map order, and a key ending in / becomes a directory entry with no data.
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
		for (Map.Entry<String, String> file : files.entrySet()) {
			out.putNextEntry(new ZipEntry(file.getKey()));
			out.write(file.getValue().getBytes(StandardCharsets.UTF_8));
			out.closeEntry();
		}
		out.close();
		return zip;
	}

	/** Writes a complete archive and extracts it as Extract does; returns the ClipX folder path. */
	static String extract(File folder) throws IOException {
		// Going through Reader's own extraction sets the folder and Reader.extractpath exactly as
		// in a real run.
		Reader.generateExtractDirectory(write(folder, true).getAbsolutePath(), folder.getAbsolutePath());
		return Reader.extractpath;
	}

	static void put(String folder, String name, String text) throws IOException {
		// Creates or replaces one file, so a test can change a single input after extraction.
		Files.write(new File(folder, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/** The report that the shared writer names now, in the working folder. */
	static File report() {
		Writer w = Reader.sw.writer;
		// Reads sn, time and fileending when called, so the name matches only the report written
		// under those same settings.
		return new File("ClipX Amplifier SN_" + w.sn + " " + w.time + w.fileending);
	}

	/** Reads the report and deletes it, so the next run starts a new one. */
	static String takeReport() throws IOException {
		File report = report();
		String text = new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8);
		// Deleting the report means a later report() call finds no file unless a new run wrote
		// one.
		report.delete();
		return text;
	}
}
