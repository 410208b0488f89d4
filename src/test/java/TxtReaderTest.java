/*
 * Checks TxtReader's parsers against the sample device files. It then overwrites single files to
 * see how each parser handles absent keys or an empty file, and runs three small main methods with
 * System.out captured.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TxtReaderTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final TxtReader tx = new TxtReader();

	@Test
	public void readsTheDeviceFiles() throws Exception {
		String path = SampleArchive.extract(folder.getRoot());
		String[] network = tx.readNetwork(path);
		// Only the first 11 slots are compared, and ids absent from network.txt come back as null.
		assertEquals(Arrays.asList("10.0.0.5", "255.255.0.0", null, null, null, "dhcp-off", "0x1", "opcuser1",
				"secret1", "opcuser2", null), Arrays.asList(network).subList(0, 11));
		assertArrayEquals(new String[] {"0x0002", "Profinet_Protocol", "station-a", "10.0.0.100", null, null, "7"},
				tx.readFieldBus(path));
		assertArrayEquals(new String[] {"0x0003", "0x0005", "0x0000", "0x0002"}, tx.readClipXBus(path));
		assertEquals("Use_Teds_If_Available", tx.readTeds(path));
		assertEquals("Press-Line-4", tx.readName(path));
		assertEquals(Arrays.asList("signal", "5", "1", "5", "6", "flag", "8", "0", "0", "0", "end"), tx.readVisu(path));
		assertEquals(Arrays.asList("Home", "Amplifier", "Visualization"), tx.readPermissions(path));

		SampleArchive.put(path, "res_maintenance.txt", "[1600]\n");
		// A list holding only 1600 gives Visualization alone.
		assertEquals(Arrays.asList("Visualization"), tx.readPermissions(path));
		SampleArchive.put(path, "general.txt", "{\"110\":\"0x0003\"}\n");
		// Without key 100, readTeds returns an empty string rather than null.
		assertEquals("", tx.readTeds(path));
		SampleArchive.put(path, "network.txt", "");
		assertEquals("", tx.readName(path));
		// An empty file still yields a 30-element array with every element null.
		assertEquals(Arrays.asList(new String[30]), Arrays.asList(tx.readNetwork(path)));
	}

	@Test
	public void smallMainsPrintTheirResults() throws Exception {
		assertTrue(printed(() -> test.main(new String[0])).startsWith("10.0"));
		assertTrue(printed(() -> tx.main(new String[0])).startsWith("00bdd4   00bdd4-20181211.zip"));
		String stamp = AktuellesDatum.printGregorianCalendarDate();
		// The date stamp must be non-empty and contain no colon.
		assertTrue(stamp, !stamp.isEmpty() && !stamp.contains(":"));
	}

	private static String printed(Runnable run) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Output is redirected into a buffer, and finally restores the old stream even if the main
		// method throws.
		System.setOut(new PrintStream(buffer));
		try {
			run.run();
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}
}
