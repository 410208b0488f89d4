/*
 * Reads a semicolon-separated text file and turns its rows into calls on the shared ScriptWriter
 * sw. main sorts each line by the word before its first "/" (daq, lim, digio or cc) into static
 * row lists. A fixed chain then runs in order: getDaqInformation, getLimitInformation,
 * getDigioInformation and getCcInformation. Each step maps a row's key and index to a numbered
 * slot in a map and passes that map to sw. generateExtractDirectory must run before main, because
 * it sets filename and extractpath, which the daq step reads. All state is static and shared
 * between calls, and only the last step of the chain clears the row lists.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Reader {
	/**
	 * Every line of the current file, in read order. main reads it back by an index that starts at
	 * 0, so the list must be empty when main begins.
	 */
	public static List<String> lines = new ArrayList<String>();
	/**
	 * Rows from lines starting with "daq", split on ";". Index 0 is the key such as
	 * "daq/channame", index 1 a channel or element number, and index 2 the value. lim, digio and
	 * cc hold rows of the same shape.
	 */
	public static List<String[]> daq = new ArrayList<String[]>();
	public static List<String[]> lim = new ArrayList<String[]>();
	public static List<String[]> digio = new ArrayList<String[]>();
	public static List<String[]> cc = new ArrayList<String[]>();
	public static Writer w = new Writer();
	/**
	 * Scaling type code passed to writeAmplifier. It stays -1 until a daq/scaltyp row is read, and
	 * clearAllLists does not reset it, so a file without that row reuses the previous file's code.
	 */
	public static int scaltyp = -1;
	public static ScriptWriter sw = new ScriptWriter();
	/**
	 * Serial number taken from the archive name by generateExtractDirectory. It is stored in
	 * amplifier slot 90 and passed to setSN.
	 */
	public static String filename="";
	public static TxtReader tx = new TxtReader();
	/**
	 * Folder the archive was unpacked into. tx reads the extra text files from here.
	 */
	public static String extractpath ="";
	/**
	 * Only set 1 pulls the extra text files into the amplifier map; other sets write the parameter
	 * rows alone.
	 */
	public static int setnr = 0;

	/**
	 * Call generateExtractDirectory first, because the daq step always calls
	 * tx.readVisu(extractpath) and uses filename.
	 */
	public static void main(String[] args, String path, int setNumber) {
		sw.setSetNr(setNumber);
		setnr = setNumber;

		// load the file  
		System.out.println(path);
		// create a reader instance, closed however the block ends
		try (BufferedReader br =
					new BufferedReader(new FileReader(path))) {
			String currstring = "" ;  
			// Position in lines of the line just added, so lines.get(i) is always currstring as
			// long as lines started empty.
			int i=0;
			// read until end of file  
			while ((currstring = br.readLine()) != null) {  
				lines.add(currstring);  

				// For example, "daq/channame;2;Force" has the prefix "daq" and becomes the row
				// ["daq/channame","2","Force"]. An empty line or an unknown prefix is kept in
				// lines but joins no list.
				if (lines.get(i).split("/")[0].equals("lim")) {
					lim.add(lines.get(i).split(";")); 
				}
				if (lines.get(i).split("/")[0].equals("daq")) {
					daq.add(lines.get(i).split(";"));

				}
				if (lines.get(i).split("/")[0].equals("digio")) {
					digio.add(lines.get(i).split(";"));  
				}
				if (lines.get(i).split("/")[0].equals("cc")) {
					cc.add(lines.get(i).split(";"));  
				}
				i=i+1;
			}

			// This starts a fixed chain: daq, then lim, digio and cc, and the cc step clears the
			// static lists. If reading fails here the chain never runs, so the catch clears the
			// lines already read before the next call.
			getDaqInformation();
		}  
		catch (IOException e) {  
			e.printStackTrace();
			clearAllLists();
		}  

	}


	/**
	 * Returns true only when all 16 expected files exist directly inside path: six text files and
	 * parset01.csv through parset10.csv.
	 */
	public static boolean checkFile(String path) {
		String part1 = "parset0";
		String part2 = ".csv";
		boolean[] checkSet = new boolean[16];
		boolean checked = true;

		checkSet[0] = new File(path, "fieldbus.txt").exists();
		checkSet[1] = new File(path, "general.txt").exists();
		checkSet[2] = new File(path, "network.txt").exists();
		checkSet[3] = new File(path, "monitoring_gui.txt").exists();
		checkSet[4] = new File(path, "res_maintenance.txt").exists();
		checkSet[5] = new File(path, "passwd.txt").exists();

		for (int i=6; i < 15; i++ ) {

			// i runs from 6 to 14, so i-5 is 1 to 9. For example, i=6 gives "parset01.csv". Number
			// 10 has no leading zero, which is why it is checked separately.
			checkSet[i] = new File(path, part1+(i-5)+part2).exists();
		}
		checkSet[15] = new File(path, "parset10.csv").exists();


		// The loop does not stop at the first missing file, but the result is the same: a single
		// false makes the whole check false.
		for(boolean b : checkSet) {
			if(b==false) {
				checked = false;

			}
		}
		return checked;
	}

	public static void getDaqInformation(){
		// Amplifier values keyed by slot 0 to 150. Channels 2, 3 and 4 use three slots each: name,
		// unit and decimal places, at 0-2, 3-5 and 6-8. Settings fill slots 9-89, text-file data
		// fills 90-126 and 135-138, and channels 27-30 and 10-15 take name/decimal pairs at
		// 127-134 and 139-150.
		Map<Integer, String> inf = new HashMap<Integer, String>();
		// Analog output values in slots 0 to 10. Channel 31's name and decimal places go into
		// slots 2 and 3.
		Map<Integer, String> alginf = new HashMap<Integer, String>();
		// Capture values for two capture blocks. Block k uses slots 7k to 7k+6: source, name,
		// decimal places, trigger mask, trigger invert, clear mask, clear invert. Channel 8
		// belongs to block 0 and channel 9 to block 1.
		Map<Integer, String> capinf = new HashMap<Integer, String>();
		// Stays empty unless set 1 reads the permissions.
		List<String> per = new ArrayList<String>();
		String[] fieldbus;
		String[] network;
		String[] clipxbus;

		// Any exception here, such as a non-numeric index or a row with fewer than three fields,
		// ends the loop and skips the set-1 reads. The writes after the catch still run with
		// whatever the maps hold by then.
		try {
			for(String[] e: daq) {
				int i;
				switch (e[0]) {



				// For example, "daq/channame;3;Force" puts "Force" in inf slot 3, and channel 9
				// puts it in capinf slot 8. A channel number not listed here is ignored.
				case "daq/channame":  
					if (Integer.parseInt(e[1])==2) inf.put(0, e[2]);
					if (Integer.parseInt(e[1])==3) inf.put(3, e[2]);
					if (Integer.parseInt(e[1])==4) inf.put(6, e[2]);

					if (Integer.parseInt(e[1])==31) alginf.put(2, e[2]);

					if (Integer.parseInt(e[1])==8) capinf.put(1, e[2]);
					if (Integer.parseInt(e[1])==9) capinf.put(8, e[2]);
					if (Integer.parseInt(e[1])==10) inf.put(139, e[2]);
					if (Integer.parseInt(e[1])==11) inf.put(141, e[2]);
					if (Integer.parseInt(e[1])==12) inf.put(143, e[2]);
					if (Integer.parseInt(e[1])==13) inf.put(145, e[2]);
					if (Integer.parseInt(e[1])==14) inf.put(147, e[2]);
					if (Integer.parseInt(e[1])==15) inf.put(149, e[2]);
					if (Integer.parseInt(e[1])==27) inf.put(131, e[2]);
					if (Integer.parseInt(e[1])==28) inf.put(133, e[2]);
					if (Integer.parseInt(e[1])==29) inf.put(127, e[2]);
					if (Integer.parseInt(e[1])==30) inf.put(129, e[2]);
					break;

				// Units exist only for channels 2, 3 and 4, in the middle slot of each triple (1,
				// 4, 7).
				case "daq/chanunit":
					if (Integer.parseInt(e[1])==2) inf.put(1, e[2]);
					if (Integer.parseInt(e[1])==3) inf.put(4, e[2]);
					if (Integer.parseInt(e[1])==4) inf.put(7, e[2]);
					break;

				case "daq/currfilfreq":
					inf.put(11, e[2]);
					break;
				case "daq/currfiltype":

					// Values stored as codes are turned into enum constants by number and stored
					// as their text, not as the raw number.
					inf.put(10, String.valueOf(FilterType.valueOf(Integer.parseInt(e[2]))));
					break;
				case "daq/extrd":
					inf.put(9,String.valueOf(Transducer.valueOf(Integer.parseInt(e[2])))); 
					break;
				case "daq/errval":
					inf.put(12,e[2]);
					break;	
				case "daq/useerrval":
					inf.put(13,String.valueOf(Activation.valueOf(Integer.parseInt(e[2])))); 
					break;
				case "daq/testval":
					inf.put(14,e[2]);
					break;
				case "daq/scaltyp":
					inf.put(15,String.valueOf(ScalingType.valueOf(Integer.parseInt(e[2]))));
					// Kept as the raw code as well, because writeAmplifier takes the type as an
					// int.
					scaltyp = Integer.parseInt(e[2]);
					break;
				case "daq/sclfldval1":
					inf.put(16,e[2]);
					break;
				case "daq/sclprcval1":
					inf.put(17,e[2]);
					break;
				case "daq/sclfldval2":
					inf.put(18,e[2]);
					break;	
				case "daq/sclprcval2":
					inf.put(19,e[2]);
					break;
				case "daq/tchfldflgmsk":
					if (Integer.parseInt(e[1])==0)inf.put(20,e[2]);	
					if (Integer.parseInt(e[1])==1)inf.put(22,e[2]);
					break;

				case "daq/tchfldinv":
					if (Integer.parseInt(e[1])==0)inf.put(21,String.valueOf(Activation.valueOf(Integer.parseInt(e[2])))); 
					if (Integer.parseInt(e[1])==1)inf.put(23,String.valueOf(Activation.valueOf(Integer.parseInt(e[2])))); 	
					break;

				case "daq/sclpolya":
					// Acts as a range check. Indexes 0-4 land in slots 24-28, and any other index
					// is dropped. sclpolyb uses slots 29-33 the same way.
					for( i=0; i<5; i++) {
						if (Integer.parseInt(e[1])==i)inf.put(24+i,e[2]);
					}
					break;
				case "daq/sclpolyb":
					for( i=0; i<5; i++) {
						if (Integer.parseInt(e[1])==i)	inf.put(29+i,e[2]);
					}
					break;
				case "daq/sclsegfld":
					// Segment tables hold 21 points: field values at slots 34-54 and process
					// values at slots 55-75.
					for( i=0; i<21; i++) {
						if (Integer.parseInt(e[1])==i)inf.put(34+i,e[2]);
					}
					break;

				case "daq/sclsegprc":
					for( i=0; i<21; i++) {
						if (Integer.parseInt(e[1])==i)inf.put(55+i,e[2]);
					}
					break;

				case "daq/sclsegpcnt":
					inf.put(83,e[2]);
					break;
				case "daq/parsetname":
					inf.put(84,e[2]);
					break;
				case "daq/sigsrcmm":
					inf.put(85,e[2]);
					break;
				case "daq/hldmmflgmsk":
					inf.put(86,e[2]);
					System.out.println("Gefunden! : " + e[2]);
					break;
				case "daq/hldmminv":
					inf.put(87,String.valueOf(Activation.valueOf(Integer.parseInt(e[2]))));
					break;
				case "daq/clrmmflgmsk":
					inf.put(88,e[2]);
					break;
				case "daq/clrmminv":
					inf.put(89,String.valueOf(Activation.valueOf(Integer.parseInt(e[2]))));
					break;
				case "daq/zrotgtgros":
					inf.put(77,e[2]);
					break;
				case "daq/zerogrosflgmsk":
					inf.put(78,e[2]);
					break;
				case "daq/offsgros":
					inf.put(76,e[2]);
					break;
				case "daq/clrzerogrosflgmsk":
					inf.put(79,e[2]);
					break;
				case "daq/offsnet":
					inf.put(80,e[2]);
					break;
				case "daq/zeronetflgmsk":
					inf.put(81,e[2]);
					break;
				case "daq/clrzeronetflgmsk":
					inf.put(82,e[2]);
					break;
				case "daq/decimpl":
					// Mirrors daq/channame one slot higher. For example, channel 3's name is in
					// slot 3 and its decimal places in slot 5, while channel 10's pair is slots
					// 139 and 140.
					if (Integer.parseInt(e[1])==2) inf.put(2, e[2]);
					if (Integer.parseInt(e[1])==3) inf.put(5, e[2]);
					if (Integer.parseInt(e[1])==4) inf.put(8, e[2]);

					if (Integer.parseInt(e[1])==31) alginf.put(3, e[2]);

					if (Integer.parseInt(e[1])==8) capinf.put(2, e[2]);
					if (Integer.parseInt(e[1])==9) capinf.put(9, e[2]);
					if (Integer.parseInt(e[1])==10) inf.put(140, e[2]);
					if (Integer.parseInt(e[1])==11) inf.put(142, e[2]);
					if (Integer.parseInt(e[1])==12) inf.put(144, e[2]);
					if (Integer.parseInt(e[1])==13) inf.put(146, e[2]);
					if (Integer.parseInt(e[1])==14) inf.put(148, e[2]);
					if (Integer.parseInt(e[1])==15) inf.put(150, e[2]);
					if (Integer.parseInt(e[1])==27) inf.put(132, e[2]);
					if (Integer.parseInt(e[1])==28) inf.put(134, e[2]);
					if (Integer.parseInt(e[1])==29) inf.put(128, e[2]);
					if (Integer.parseInt(e[1])==30) inf.put(130, e[2]);
					break;

				case "daq/sigsrcaout":
					alginf.put(1, String.valueOf(Channels.valueOf(Integer.parseInt(e[2]))));

					break;
				case "daq/sclsrcaout1":
					alginf.put(4, e[2]);
					break;
				case "daq/sclelecaout1":
					alginf.put(5,e[2]);
					break;
				case "daq/sclsrcaout2":
					alginf.put(6, e[2]);
					break;
				case "daq/sclelecaout2":
					alginf.put(7,e[2]);
					break;
				case "daq/errvalaout":
					alginf.put(8,e[2]);
					break;
				case "daq/useerrvalaout":
					alginf.put(9, String.valueOf(Activation.valueOf(Integer.parseInt(e[2]))));
					break;
				case "daq/testvalelecaout":
					alginf.put(10,e[2]);
				
					break;
				case "daq/modeaout":
					alginf.put(0,String.valueOf(AnalogMode.valueOf(Integer.parseInt(e[2]))));
					
					break;
				case "daq/capsrc":
					// Index 0 goes to capture block 0 and index 1 to block 1, 7 slots apart. The
					// same holds for the four capture cases below.
					if (Integer.parseInt(e[1])==0) capinf.put(0,String.valueOf(Channels.valueOf(Integer.parseInt(e[2]))));
					if (Integer.parseInt(e[1])==1) capinf.put(7,String.valueOf(Channels.valueOf(Integer.parseInt(e[2]))));
					
					break;
				case "daq/captrgflgmsk":
					if (Integer.parseInt(e[1])==0) capinf.put(3,e[2]);
					if (Integer.parseInt(e[1])==1) capinf.put(10,e[2]);
					
					break;
				case "daq/capclrflgmsk":
					if (Integer.parseInt(e[1])==0) capinf.put(5,e[2]);
					if (Integer.parseInt(e[1])==1) capinf.put(12,e[2]);
					
					break;
				case "daq/captrginv":
					if (Integer.parseInt(e[1])==0) capinf.put(4,String.valueOf(Activation.valueOf(Integer.parseInt(e[2]))));
					if (Integer.parseInt(e[1])==1) capinf.put(11,String.valueOf(Activation.valueOf(Integer.parseInt(e[2]))));
					
					break;
				case "daq/capclrinv":
					if (Integer.parseInt(e[1])==0) capinf.put(6,String.valueOf(Activation.valueOf(Integer.parseInt(e[2]))));
					if (Integer.parseInt(e[1])==1) capinf.put(13,String.valueOf(Activation.valueOf(Integer.parseInt(e[2]))));
					break;
				}
			}
			// The three reads below must return at least 7, 27 and 4 entries. A shorter array
			// throws inside the try, and the remaining slots and the permissions are then skipped.
			if(setnr == 1) {
				inf.put(90,filename);
				inf.put(91,tx.readTeds(extractpath));
				inf.put(92,tx.readName(extractpath));
				fieldbus = tx.readFieldBus(extractpath);
				for(int i =0; i < 7; i++) {
					inf.put(93+i,fieldbus[i]);
				}
				network = tx.readNetwork(extractpath);
				for(int i=0; i < 27; i++) {
					inf.put(100+i, network[i]);
				}
				clipxbus = tx.readClipXBus(extractpath);
				for(int i=0; i < 4; i++) {
					inf.put(135+i,clipxbus[i]);
				}
				per = tx.readPermissions(extractpath);
			}
		}
		catch(Exception e) { e.printStackTrace();}

		// The serial number is handed over before the amplifier data is written. The sections are
		// written in a fixed order: amplifier, captured, analog, then limit, digio and cc through
		// the chain.
		sw.writer.setSN(filename);
		sw.writeAmplifier(inf, scaltyp, per, tx.readVisu(extractpath));
		sw.writeCaptured(capinf);
		sw.writeAnalog(alginf);
		getLimitInformation();



	}
	/**
	 * Four limits, where index n fills slots 6n to 6n+5: mode, source, limit value, hysteresis,
	 * flag mask and invert. For example, "lim/limval;2;5.0" lands in slot 14.
	 */
	public static void getLimitInformation() {
		Map<Integer, String> liminf = new HashMap<Integer, String>();
		// This loop has no catch, so a non-integer index or value ends the whole chain with an
		// exception before the lists are cleared.
		for( String[] e : lim) {
			switch(e[0]) {
			case "lim/mode":
				if (Integer.parseInt(e[1])==0) liminf.put(0,String.valueOf(LimitMode.valueOf(Integer.parseInt(e[2]))));
				if (Integer.parseInt(e[1])==1) liminf.put(6,String.valueOf(LimitMode.valueOf(Integer.parseInt(e[2]))));
				if (Integer.parseInt(e[1])==2) liminf.put(12,String.valueOf(LimitMode.valueOf(Integer.parseInt(e[2]))));
				if (Integer.parseInt(e[1])==3) liminf.put(18,String.valueOf(LimitMode.valueOf(Integer.parseInt(e[2]))));
				break;
			case "lim/src":
				if (Integer.parseInt(e[1])==0) liminf.put(1,String.valueOf(Channels.valueOf(Integer.parseInt(e[2]))));
				if (Integer.parseInt(e[1])==1) liminf.put(7,String.valueOf(Channels.valueOf(Integer.parseInt(e[2]))));
				if (Integer.parseInt(e[1])==2) liminf.put(13,String.valueOf(Channels.valueOf(Integer.parseInt(e[2]))));
				if (Integer.parseInt(e[1])==3) liminf.put(19,String.valueOf(Channels.valueOf(Integer.parseInt(e[2]))));
				
				
				break;
			case "lim/limval":
				if (Integer.parseInt(e[1])==0) liminf.put(2,e[2]);
				if (Integer.parseInt(e[1])==1) liminf.put(8,e[2]);
				if (Integer.parseInt(e[1])==2) liminf.put(14,e[2]);
				if (Integer.parseInt(e[1])==3) liminf.put(20,e[2]);
				
				
				break;
			case "lim/hysval":
				if (Integer.parseInt(e[1])==0) liminf.put(3,e[2]);
				if (Integer.parseInt(e[1])==1) liminf.put(9,e[2]);
				if (Integer.parseInt(e[1])==2) liminf.put(15,e[2]);
				if (Integer.parseInt(e[1])==3) liminf.put(21,e[2]);
				
				
				break;
			case "lim/flgmsk":
				if (Integer.parseInt(e[1])==0) liminf.put(4,e[2]);
				if (Integer.parseInt(e[1])==1) liminf.put(10,e[2]);
				if (Integer.parseInt(e[1])==2) liminf.put(16,e[2]);
				if (Integer.parseInt(e[1])==3) liminf.put(22,e[2]);
				
				
				break;
			case "lim/invert":
				if (Integer.parseInt(e[1])==0) liminf.put(5,String.valueOf(Activation.valueOf(Integer.parseInt(e[2]))));
				if (Integer.parseInt(e[1])==1) liminf.put(11,String.valueOf(Activation.valueOf(Integer.parseInt(e[2]))));
				if (Integer.parseInt(e[1])==2) liminf.put(17,String.valueOf(Activation.valueOf(Integer.parseInt(e[2]))));
				if (Integer.parseInt(e[1])==3) liminf.put(23,String.valueOf(Activation.valueOf(Integer.parseInt(e[2]))));
				
				
				break;
			}

		}
		sw.writeLimit(liminf);
		getDigioInformation();
	}
	/**
	 * Two outputs, where index n fills slots 10n to 10n+9, alternating mask or delay values with
	 * activation flags. For example, "digio/outpsysena;1;…" lands in slot 15.
	 */
	public static void getDigioInformation() {
		Map<Integer, String> diginf = new HashMap<Integer, String>();
		for (String[] e : digio) {
			switch(e[0]) {
			case "digio/outpinvert":
				if (Integer.parseInt(e[1])==0) diginf.put(0,String.valueOf(Activation.valueOf(Integer.parseInt(e[2]))));
				if (Integer.parseInt(e[1])==1) diginf.put(10,String.valueOf(Activation.valueOf(Integer.parseInt(e[2]))));
				
				break;
			case "digio/outpdely":
				if (Integer.parseInt(e[1])==0) diginf.put(1,e[2]);
				if (Integer.parseInt(e[1])==1) diginf.put(11,e[2]);
				
				break;
			case "digio/outpmeasmsk":
				if (Integer.parseInt(e[1])==0) diginf.put(2,e[2]);
				if (Integer.parseInt(e[1])==1) diginf.put(12,e[2]);
				
				break;
			case "digio/outpmeasena":
				if (Integer.parseInt(e[1])==0) diginf.put(3,String.valueOf(Activation.valueOf(Integer.parseInt(e[2]))));
				if (Integer.parseInt(e[1])==1) diginf.put(13,String.valueOf(Activation.valueOf(Integer.parseInt(e[2]))));
				
				break;
			case "digio/outpsysmsk":
				if (Integer.parseInt(e[1])==0) diginf.put(4,e[2]);
				if (Integer.parseInt(e[1])==1) diginf.put(14,e[2]);
				
				break;
			case "digio/outpsysena":
				if (Integer.parseInt(e[1])==0) diginf.put(5,String.valueOf(Activation.valueOf(Integer.parseInt(e[2]))));
				if (Integer.parseInt(e[1])==1) diginf.put(15,String.valueOf(Activation.valueOf(Integer.parseInt(e[2]))));
				
				break;
			case "digio/outpflgmsk":
				if (Integer.parseInt(e[1])==0) diginf.put(6,e[2]);
				if (Integer.parseInt(e[1])==1) diginf.put(16,e[2]);
				
				break;
			case "digio/outpflgena":
				if (Integer.parseInt(e[1])==0) diginf.put(7,String.valueOf(Activation.valueOf(Integer.parseInt(e[2]))));
				if (Integer.parseInt(e[1])==1) diginf.put(17,String.valueOf(Activation.valueOf(Integer.parseInt(e[2]))));
				
				break;
			case "digio/outpparmsk":
				if (Integer.parseInt(e[1])==0) diginf.put(8,e[2]);
				if (Integer.parseInt(e[1])==1) diginf.put(18,e[2]);
				
				break;
			case "digio/outpparena":
				if (Integer.parseInt(e[1])==0) diginf.put(9,String.valueOf(Activation.valueOf(Integer.parseInt(e[2]))));
				if (Integer.parseInt(e[1])==1) diginf.put(19,String.valueOf(Activation.valueOf(Integer.parseInt(e[2]))));
				
				break;
			}
		}
		sw.writeDigio(diginf);
		getCcInformation();
	}
	/**
	 * User constant n puts its name in slot 2n and its value in slot 2n+1, so slots 0-19 are used.
	 * Block type i goes to slot 20+i.
	 */
	public static void getCcInformation() {
		Map<Integer, String> ccinf = new HashMap<Integer, String>();
		for(String[] e : cc) {
			switch(e[0]) {
			case "cc/userConst" :
				if (Integer.parseInt(e[1])==0) ccinf.put(1,e[2]);
				if (Integer.parseInt(e[1])==1) ccinf.put(3,e[2]);
				if (Integer.parseInt(e[1])==2) ccinf.put(5,e[2]);
				if (Integer.parseInt(e[1])==3) ccinf.put(7,e[2]);
				if (Integer.parseInt(e[1])==4) ccinf.put(9,e[2]);
				if (Integer.parseInt(e[1])==5) ccinf.put(11,e[2]);
				if (Integer.parseInt(e[1])==6) ccinf.put(13,e[2]);
				if (Integer.parseInt(e[1])==7) ccinf.put(15,e[2]);
				if (Integer.parseInt(e[1])==8) ccinf.put(17,e[2]);
				if (Integer.parseInt(e[1])==9) ccinf.put(19,e[2]);
				break;

			case "cc/usrCnstName" :
				if (Integer.parseInt(e[1])==0) ccinf.put(0,e[2]);
				if (Integer.parseInt(e[1])==1) ccinf.put(2,e[2]);
				if (Integer.parseInt(e[1])==2) ccinf.put(4,e[2]);
				if (Integer.parseInt(e[1])==3) ccinf.put(6,e[2]);
				if (Integer.parseInt(e[1])==4) ccinf.put(8,e[2]);
				if (Integer.parseInt(e[1])==5) ccinf.put(10,e[2]);
				if (Integer.parseInt(e[1])==6) ccinf.put(12,e[2]);
				if (Integer.parseInt(e[1])==7) ccinf.put(14,e[2]);
				if (Integer.parseInt(e[1])==8) ccinf.put(16,e[2]);
				if (Integer.parseInt(e[1])==9) ccinf.put(18,e[2]);
				break;

			case "cc/slot0" :
				// A row "cc/slotk" with index i lands in slot 26 + 24k + i. For example, slot2
				// with index 5 lands in slot 79. Indexes outside 0-23 are dropped.
				for(int i=0; i<24; i++) {
					if (Integer.parseInt(e[1])==i) ccinf.put(26+i,e[2]);
				}
				break;
			case "cc/slot1" :
				for(int i=0; i<24; i++) {
					if (Integer.parseInt(e[1])==i) ccinf.put(50+i,e[2]);
				}
				break;
			case "cc/slot2" :
				for(int i=0; i<24; i++) {
					if (Integer.parseInt(e[1])==i) ccinf.put(74+i,e[2]);
				}
				break;
			case "cc/slot3" :
				for(int i=0; i<24; i++) {
					if (Integer.parseInt(e[1])==i) ccinf.put(98+i,e[2]);
				}
				break;
			case "cc/slot4" :
				for(int i=0; i<24; i++) {
					if (Integer.parseInt(e[1])==i) ccinf.put(122+i,e[2]);
				}
				break;
			case "cc/slot5" :
				for(int i=0; i<24; i++) {
					if (Integer.parseInt(e[1])==i) ccinf.put(146+i,e[2]);
				}
				break;
			case "cc/blocktype" :
				// The inner break leaves only the for loop. The break after it then ends the
				// switch case.
				for(int i=0; i<20; i++) {
					if (i==Integer.parseInt(e[1])) {
						ccinf.put(20+i, e[2]);
						System.out.println(ccinf.get(20+i));
						break;
					}
				}
				break;

			}
		}
		sw.writeCc(ccinf);

		// Needed because main appends to the static lists and indexes lines from 0. Without this
		// step, the next file would be mixed with this one.
		clearAllLists();
	}
	/** Returns false when the archive could not be extracted. */
	public static boolean generateExtractDirectory(String archivePath, String directory) {
		// The serial number is the first six characters after the first "_" of the archive's
		// name, not of its folders; for example "x_123456ab.zip" gives "123456". With no "_", the
		// previous filename is kept. A second part shorter than six characters throws
		// StringIndexOutOfBoundsException, and this method does not catch it.
		File file = new File(archivePath);
		String[] parts = file.getName().split("_");
		// Set before extraction, so it changes even when extraction fails.
		extractpath = directory + "/ClipX/";
		if (parts.length>1) {
			filename = parts[1].substring(0, 6);
		}
		File path = new File(directory + "/" + "ClipX");
		// mkdir creates only the last folder level, and its result is ignored, so an existing
		// ClipX folder is reused.
		path.mkdir();

		ZipArchiveExtractor extractor = new ZipArchiveExtractor();
		try {
			// Extraction errors are printed and reported to the caller, which must not go on with
			// whatever an earlier extraction left in extractpath.
			extractor.extractArchive(file, path);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	// Returns the 1-based positions of the set bits of value, or a single 0 if none are set.
	public static List<Long> bitDemod(long value) {
		// i and j walk the bit list together. For example, 10 gives the bits [0,1,0,1], lowest
		// first, so the result is [2,4].
		long i=0;
		List<Long> bits = new ArrayList<Long>();
		List<Long> positions = new ArrayList<Long>();
		while(value!=0) {
			// For a negative value, % gives remainders of -1 and never 1, so no position matches
			// and the result is [0].
			bits.add(value%2);
			value=value/2;
		}
		int j=0;
		while (i<bits.size()) {
			if (bits.get(j)==1) {
				positions.add(i+1);
			}
			i++;
			j++;
		}
		if (positions.isEmpty()) {
			positions.add(0L);
		}
		return positions;
	}
	/**
	 * Clears only the row lists. scaltyp, filename, extractpath and setnr keep their values for
	 * the next call.
	 */
	public static void clearAllLists() {
		lines.clear();
		daq.clear();
		lim.clear();
		digio.clear();
		cc.clear();
	}

	public static void setFileEndi(String end) {
		sw.setFileEnd(end);
	}
}
