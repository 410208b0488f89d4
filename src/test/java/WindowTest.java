/*
 * Drives the Swing window as a user would. browseAndExtract starts Window.main, finds the frame by
 * its title and goes through the file chooser twice. It then picks .csv, clicks Extract and
 * collects every label's text. Clicks that open the modal chooser are posted with invokeLater so
 * the test thread can find and close it, while the other interactions run inside invokeAndWait on
 * the event thread.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Runs the program's job through its window; needs a display (xvfb-run on a machine without one). */
public class WindowTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void extractWritesTheReportOfAllTenSets() throws Exception {
		// A complete archive gives the success label and one report holding all ten set headers,
		// and choosing .csv sets the report's ending.
		List<String> labels = browseAndExtract(SampleArchive.write(folder.getRoot(), true));
		assertTrue(labels.toString(), labels.contains(
				"The process was successful. The file is stored in the same folder as this program."));
		assertTrue(SampleArchive.report().getName().endsWith(".csv"));
		String report = SampleArchive.takeReport();
		assertTrue(report.contains("Device Name : Press-Line-4"));
		for (int nr = 1; nr <= 10; nr++) {
			assertTrue("set " + nr, report.contains("----- Parameter Set No." + nr + " -----"));
		}
	}

	@Test
	public void anIncompleteArchiveIsRefused() throws Exception {
		List<String> labels = browseAndExtract(SampleArchive.write(folder.getRoot(), false));
		assertTrue(labels.toString(), labels.contains("Wrong file chosen! Not all files included in the .zip file"));
		// With parset10.csv left out, no report exists under the current name.
		assertFalse(SampleArchive.report().exists());
	}

	/**
	 * Starts the program, chooses the archive with Browse, opens Browse again and cancels it, picks
	 * .csv and clicks Extract.
	 */
	private static List<String> browseAndExtract(final File zip) throws Exception {
		// Window.main returns before the frame shows, so the frame is found by polling.
		Window.main(new String[0]);
		final JFrame frame = waitFor(new Callable<JFrame>() {
			public JFrame call() {
				for (Frame f : Frame.getFrames()) {
					if (f.isShowing() && f instanceof JFrame && "ClipX Parameter Set Reader".equals(f.getTitle())) {
						return (JFrame) f;
					}
				}
				return null;
			}
		});
		try {
			// Neither click may throw, and cancelling the second chooser must keep the first path
			// in the text field.
			assertNull(browse(frame, zip));
			assertNull(browse(frame, null));
			assertEquals(zip.getAbsolutePath(), all(frame, JTextField.class).get(0).getText());
			final List<String> labels = new ArrayList<String>();
			// The selection, the click and the label reads all run in one event-thread task, so
			// the labels show the state right after Extract returns.
			SwingUtilities.invokeAndWait(() -> {
				all(frame, JComboBox.class).get(0).setSelectedItem(".csv");
				button(frame, "Extract").doClick();
				for (JLabel label : all(frame, JLabel.class)) {
					labels.add(label.getText());
				}
			});
			return labels;
		} finally {
			frame.dispose();
		}
	}

	/** Clicks Browse and chooses the file, or cancels the chooser for null; returns what the click threw. */
	private static Throwable browse(final JFrame frame, final File zip) throws Exception {
		// The click runs on the event thread, so anything it throws is kept in this array and
		// returned once the latch opens.
		final Throwable[] thrown = new Throwable[1];
		final CountDownLatch clicked = new CountDownLatch(1);
		// The chooser is modal and doClick blocks until it closes, so invokeAndWait here would
		// hang the test thread before it could close the chooser.
		SwingUtilities.invokeLater(() -> {
			try {
				button(frame, "Browse").doClick();
			} catch (Throwable t) {
				thrown[0] = t;
			}
			clicked.countDown();
		});
		final JFileChooser chooser = waitFor(() -> {
			// Every window is searched because the chooser shows in its own dialog, not inside the
			// frame.
			for (java.awt.Window w : java.awt.Window.getWindows()) {
				List<JFileChooser> choosers = all(w, JFileChooser.class);
				if (w.isShowing() && !choosers.isEmpty()) {
					return choosers.get(0);
				}
			}
			return null;
		});
		SwingUtilities.invokeAndWait(() -> {
			if (zip == null) {
				chooser.cancelSelection();
			} else {
				chooser.setSelectedFile(zip);
				chooser.approveSelection();
			}
		});
		// The latch opens only after doClick returns, which needs the chooser closed, and ten
		// seconds bounds that wait.
		assertTrue(clicked.await(10, TimeUnit.SECONDS));
		return thrown[0];
	}

	private static JButton button(Container c, String text) {
		for (JButton b : all(c, JButton.class)) {
			if (text.equals(b.getText())) {
				return b;
			}
		}
		throw new AssertionError("no button " + text);
	}

	/**
	 * Depth-first walk through nested containers, so get(0) takes the first match in
	 * component-tree order.
	 */
	private static <T> List<T> all(Container c, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(all((Container) child, type));
			}
		}
		return found;
	}

	private static <T> T waitFor(Callable<T> check) throws Exception {
		// 200 tries at 50 ms each allow about ten seconds before the AssertionError.
		for (int i = 0; i < 200; i++) {
			T found = check.call();
			if (found != null) {
				return found;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("timed out");
	}
}
