/*
 * Runs Reader end to end on an archive built by SampleArchive. Before every test, extract() clears
 * Reader's static lists, unpacks a fresh archive into a temporary folder and fixes the report
 * name's ending and time. report() then runs Reader.main on one parameter-set file and reads the
 * report back from the working folder. Reader keeps its state in static fields, so that reset is
 * what separates one test's output from the next.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReaderTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String extractpath;

	@Before
	public void extract() throws Exception {
		Reader.clearAllLists();
		extractpath = SampleArchive.extract(folder.getRoot());
		Reader.setFileEndi(".txt");
		// Fixes the time part of the report name now, so SampleArchive.report() builds the same
		// name after main has written the file.
		Reader.sw.writer.setTime();
	}

	private String report(String parset, int setNumber) throws Exception {
		// The set number decides which device-wide sections are printed: set 1 gets them, other
		// numbers do not.
		Reader.main(new String[0], extractpath + parset, setNumber);
		// takeReport deletes the file after reading it, so a later run in the same test starts
		// from no report.
		return SampleArchive.takeReport();
	}

	@Test
	public void extractionUnpacksBesideTheArchiveAndTakesTheSerial() throws Exception {
		assertEquals(SampleArchive.SERIAL, Reader.filename);
		// extractpath ends in a slash, so file names are joined to it by plain concatenation.
		assertEquals(folder.getRoot().getAbsolutePath() + "/ClipX/", extractpath);
		Map<String, String> files = new LinkedHashMap<String, String>();
		files.put("empty/", "");
		files.put("sub/inner.txt", "inner");
		files.put("network.txt", "replaced");
		// Extracting a second archive into the same folder checks three things: a directory entry
		// is created, a nested file gets its parent folder, and an existing network.txt is
		// overwritten.
		Reader.generateExtractDirectory(SampleArchive.write(folder.getRoot(), files).getAbsolutePath(),
				folder.getRoot().getAbsolutePath());
		assertTrue(new File(extractpath, "empty").isDirectory());
		assertEquals("inner", read(extractpath + "sub/inner.txt"));
		assertEquals("replaced", read(extractpath + "network.txt"));
	}

	private static String read(String path) throws Exception {
		return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void checkFileNeedsEveryFile() throws Exception {
		assertTrue(Reader.checkFile(extractpath));
		new File(extractpath, "parset10.csv").delete();
		assertFalse(Reader.checkFile(extractpath));
		// Re-extracting restores parset10.csv, so the second check fails only because parset01.csv
		// is gone.
		SampleArchive.extract(folder.getRoot());
		new File(extractpath, "parset01.csv").delete();
		assertFalse(Reader.checkFile(extractpath));
	}

	@Test
	public void firstSetAddsTheDeviceWideSections() throws Exception {
		String first = report("parset01.csv", 1);
		for (String line : new String[] {"Device Name : Press-Line-4", "Serial Number : 00bdd4",
				"Teds Usage (for all Parameter Sets) : Use_Teds_If_Available", "Boot Parameter Set : 2",
				"IP Address : 10.0.0.5", "Subnet Mask : 255.255.0.0",
				"Activated Fieldbus Protocol : Profinet_Protocol", "Name of Station : station-a",
				"IP Address : 10.0.0.100", "ProfiBus Address : 7", "OPC UA Enabled : Enabled",
				"OPC UA User 1 Password : secret1", "OPC UA User 2 Name : opcuser2", "Own ClipX Bus Address : 3",
				"ClipX Bus 6 Channel Name : Chan15", "Home, Amplifier, Visualization, ",
				"Input Signal : Min_Value", "Chart Type : Level_Display", "Max Value Channel: Max_Value", "Input Signal : Limit_Switch1",
				"----- Parameter Set No.1 -----"}) {
			assertTrue(line, first.contains(line));
		}
		// All ten sets share the same parset(0) text, so set 2 differs from set 1 only in the
		// sections tied to the set number.
		String second = report("parset02.csv", 2);
		assertTrue(second.contains("----- Parameter Set No.2 -----"));
		for (String section : new String[] {"Device Information", "Network Settings", "Fieldbus Settings",
				"OPC UA", "ClipX Bus Settings", "Permissions", "Visualization"}) {
			assertFalse(section, second.contains(section));
		}
		// Masks print as bit lists. For example, outpparmsk 5 (binary 101) gives Parameter Set
		// Bits [1, 3]. Slot 0, block type 6, decodes as Matrix_6x6 from MATRIX_INPUTS and
		// MATRIX_COEFFICIENTS, and block type 1 in the other slots prints Off.
		for (String line : new String[] {"Sensor Type : Fullbridge_DC_5mVV", "Filter Type : Butterworth",
				"Invalid Signal Value : -999 kN", "Zero By : Digital_Input2, ", "Hold By : Digital_Input1, Digital_Input1_Debounced, ",
				"Peak Value Source : Gross_Value", "Channelname : Chan9", "Hold By : Limit_Switch2, ",
				"Mode/Type : Voltage_10V", "Source : Net_Value", "Mode : Above_Threshold", "Source : Max_Value",
				"Measurement Status Bits : Field_Value, Gross_Value, ",
				"System Status Bits : Device_Ready, Sync_Master, ", "Parameter Set Bits : [1, 3]",
				"User Constant 2 Name : K1         Value : 1.5", "Function Block : Matrix_6x6",
				"Input 1: Field_Value", "Input 2: Gross_Value", "a11: 2.0", "a12: 1.0", "Function Block : Off"}) {
			assertTrue(line, second.contains(line));
		}
	}

	@Test
	public void eachScalingTypePrintsItsOwnConstants() throws Exception {
		// Rows follow scaltyp 0 to 3: two-point values, polynomial a, polynomial a and b, then
		// segment points. sclsegpcnt is 3, so type 3 prints three of the 21 points written, and
		// "4. Point" must be absent.
		String[][] expected = {
				{"2. Point Physical : 22", "1. Point Electrical Set By : Digital_Input1, "},
				{"a4 = 14"},
				{"a4 = 14", "b0 = 20", "b4 = 24"},
				{"3. Point Electric : e2", "3. Point Physical : p2"}};
		String[][] absent = {{"a0 = ", "1. Point Electric : "}, {"b0 = ", "Point Physical"}, {"Point Physical"}, {"4. Point", "a0 = "}};
		for (int type = 0; type < 4; type++) {
			// Each pass swaps in one extra file and runs it as set 2, so only set-level output is
			// compared.
			SampleArchive.put(extractpath, "scaling.csv", SampleArchive.parset(type));
			String text = report("scaling.csv", 2);
			for (String line : expected[type]) {
				assertTrue(type + ": " + line, text.contains(line));
			}
			for (String line : absent[type]) {
				assertFalse(type + ": " + line, text.contains(line));
			}
		}
	}

	@Test
	public void anEmptyPermissionListPrintsTheDefaultRights() throws Exception {
		// The sample list prints Home, Amplifier and Visualization, while an empty list leaves
		// only Home and Visualization.
		SampleArchive.put(extractpath, "res_maintenance.txt", "[]\n");
		String text = report("parset01.csv", 1);
		assertTrue(text.contains("Home, Visualization"));
		assertFalse(text.contains("Amplifier, "));
	}

	@Test
	public void bitDemodListsTheOneBasedPositionsOfSetBits() {
		// 10 is binary 1010, so 1-based bits 2 and 4 are set. Zero and negative input both give
		// [0] rather than an empty list, and ScriptWriter's int version behaves the same way.
		assertEquals(Arrays.asList(2L, 4L), Reader.bitDemod(10));
		assertEquals(Collections.singletonList(0L), Reader.bitDemod(0));
		assertEquals(Collections.singletonList(0L), Reader.bitDemod(-3));
		assertEquals(Arrays.asList(2, 3), ScriptWriter.bitDemod(6));
		assertEquals(Collections.singletonList(0), ScriptWriter.bitDemod(0));
	}
}
