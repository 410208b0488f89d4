/*
 * Shows a Swing window with a two-step flow that shares the file and path fields. Browse stores
 * the chosen archive's absolute path in file and its folder in path. Extract passes both to Reader
 * to extract them, checks the extracted folder, then processes ten parameter set files with the
 * output ending taken from the combo box. Labels report the outcome, and Browse clears them, so
 * Browse has to run before Extract.
 */
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.filechooser.FileNameExtensionFilter;

public class Window {

	private JFrame frmClipxParameterSet;
	private JTextField txtFilePath;

	/**
	 * Both start empty and are set only by Browse; Extract reads them.
	 */
	private String file ="";
	private String path ="";



	/**
	 * Start up, running the GUI.
	 * @param args
	 */
	public static void main(String[] args) {
		// The window is built and shown on the event dispatch thread; an exception during
		// construction is printed and no window appears.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Window window = new Window();
					window.frmClipxParameterSet.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public Window() {
		initialize();	
	}

	/**
	 * GUI.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void initialize() {
		frmClipxParameterSet = new JFrame();
		frmClipxParameterSet.setIconImage(Toolkit.getDefaultToolkit().getImage(Window.class.getResource("/images/hbm-logo2_345.png")));
		frmClipxParameterSet.setTitle("ClipX Parameter Set Reader");
		frmClipxParameterSet.setBounds(100, 100, 807, 300);
		frmClipxParameterSet.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// With no layout manager every component sits at the fixed pixel bounds given by setBounds
		// and does not move when the frame is resized.
		frmClipxParameterSet.getContentPane().setLayout(null);



		// The chosen entry is passed verbatim as the file ending, leading dot included.
		String[] liste = {".txt", ".csv", ".doc"};
		JComboBox comboBox = new JComboBox(liste);
		comboBox.setBounds(321, 144, 348, 20);
		frmClipxParameterSet.getContentPane().add(comboBox);

		JLabel lblFilePath = new JLabel("File Path:");
		lblFilePath.setBounds(24, 114, 55, 14);
		frmClipxParameterSet.getContentPane().add(lblFilePath);

		txtFilePath = new JTextField();
		txtFilePath.setBounds(107, 112, 562, 17);
		frmClipxParameterSet.getContentPane().add(txtFilePath);
		txtFilePath.setColumns(10);
		// Not editable, so Browse is the only way to set the path.
		txtFilePath.setEditable(false);



		JLabel lblSuccess = new JLabel("");
		lblSuccess.setBounds(107, 175, 562, 14);
		frmClipxParameterSet.getContentPane().add(lblSuccess);

		JLabel lblResult = new JLabel("Result");
		lblResult.setBounds(24, 175, 46, 14);
		frmClipxParameterSet.getContentPane().add(lblResult);

		JLabel lblFileName = new JLabel("");
		lblFileName.setBounds(107, 200, 562, 14);
		frmClipxParameterSet.getContentPane().add(lblFileName);

		JLabel lblError = new JLabel("");
		lblError.setForeground(Color.RED);
		lblError.setFont(new Font("Tahoma", Font.PLAIN, 11));
		// Placed almost where lblFileName is; a success sets lblFileName and a failure sets
		// lblError.
		lblError.setBounds(89, 197, 580, 14);
		frmClipxParameterSet.getContentPane().add(lblError);

		JButton btnExtract = new JButton("Extract");
		btnExtract.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) 
			{
					// The directory is generated before checkFile, so the check sees the extracted
					// contents under path + "/ClipX/"; an archive that fails to extract is refused.
					boolean extracted = Reader.generateExtractDirectory(file, path);
					String[] empty = new String[0];
					// Called once per click, before any of the ten Reader.main calls.
					Reader.sw.writer.setTime();
					String extractpath = path + "/ClipX/";
					// && short-circuits, so checkFile is skipped when extraction returned false.
					boolean filesComplete = extracted && Reader.checkFile(extractpath);
					if(filesComplete)
					{

						String endi = comboBox.getSelectedItem().toString();
						// Set before the Reader.main calls so that all of them run with the chosen
						// ending.
						Reader.setFileEndi(endi);
						// Parameter sets parset01.csv to parset10.csv are handled in order with
						// numbers 1 to 10 once the check passes.
						Reader.main(empty,extractpath+"parset01.csv", 1);
						Reader.main(empty,extractpath+"parset02.csv", 2);
						Reader.main(empty,extractpath+"parset03.csv", 3);
						Reader.main(empty,extractpath+"parset04.csv", 4);
						Reader.main(empty,extractpath+"parset05.csv", 5);
						Reader.main(empty,extractpath+"parset06.csv", 6);
						Reader.main(empty,extractpath+"parset07.csv", 7);
						Reader.main(empty,extractpath+"parset08.csv", 8);
						Reader.main(empty,extractpath+"parset09.csv", 9);
						Reader.main(empty,extractpath+"parset10.csv", 10);


						lblSuccess.setText("The process was successful. The file is stored in the same folder as this program.");
						lblFileName.setText("File name : \"ClipX Amplifier SN_(serial number) dd_mm_yyyy hh_mm_ss\"");
					} else 
					{
						lblError.setText("Wrong file chosen! Not all files included in the .zip file");
					}
					
				}
		});
		btnExtract.setBounds(679, 143, 89, 23);
		frmClipxParameterSet.getContentPane().add(btnExtract);

		JButton btnBrowse = new JButton("Browse");
		btnBrowse.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) 
			{
				lblSuccess.setText("");
				lblFileName.setText("");
				lblError.setText("");
				JFileChooser chooser = new JFileChooser();
				FileNameExtensionFilter filter = new FileNameExtensionFilter(
						"ClipX .zip-Files", "zip");
				chooser.setFileFilter(filter);
				// Only .zip files are offered, since the accept-all filter is turned off.
				chooser.setAcceptAllFileFilterUsed(false);
				// Cancelling or closing the dialog keeps the archive chosen before.
				if(chooser.showOpenDialog(null) != JFileChooser.APPROVE_OPTION)
				{
					return;
				}

				file = chooser.getSelectedFile().getAbsolutePath();
				txtFilePath.setText(file);
				// Parent of the absolute path, that is, the folder that holds the archive.
				path = chooser.getSelectedFile().getParent();
			}
		});
		btnBrowse.setBounds(679, 110, 89, 23);
		frmClipxParameterSet.getContentPane().add(btnBrowse);

		JLabel lblThisToolVisualizes = new JLabel("This tool visualizes the stored parameter set settings.");
		lblThisToolVisualizes.setBounds(24, 33, 645, 14);
		frmClipxParameterSet.getContentPane().add(lblThisToolVisualizes);

		JLabel lblClickbrowseTo = new JLabel("Click 'Browse' to select the File Path of the ClipX settings file (.zip file) below.");
		lblClickbrowseTo.setBounds(24, 58, 645, 14);
		frmClipxParameterSet.getContentPane().add(lblClickbrowseTo);

		JLabel lblByClickingThe = new JLabel("By clicking the 'Extract and Start' button a .txt-file with the information is created in the same folder as this tool.");
		lblByClickingThe.setBounds(24, 83, 645, 14);
		frmClipxParameterSet.getContentPane().add(lblByClickingThe);
		
		JLabel lblDesiredFileExtention = new JLabel("File Extension");
		lblDesiredFileExtention.setBounds(24, 147, 145, 14);
		frmClipxParameterSet.getContentPane().add(lblDesiredFileExtention);

	}
}
