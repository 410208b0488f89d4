/*
 * Appends text to a report file whose name is built from sn, time and fileending on every write
 * call, relative to the working directory. The setters must run before writing, and changing any
 * field sends later writes to a different file. Each call opens the file in append mode and closes
 * it again, so repeated runs with the same values extend the same file.
 */
import java.io.BufferedWriter;
import java.io.FileWriter;

public class Writer {


	public String digoutfilename = "";

	public String time = "";
	
	public String sn = "";
	
	public String fileending = "";

	public void main(String filename)
	{
	
	}
	
	public void setTime()
	{
		time = AktuellesDatum.printGregorianCalendarDate();
	}
	
	public void setSN(String s)
	{
		sn = s;
	}
	
	public void setFileEnding(String s)
	{
		fileending = s;
	}
	
	public void writeI(String text) throws Exception
	{
		BufferedWriter bw = null;
		FileWriter fw = null;

		String filename = "ClipX Amplifier SN_"+sn+" "+time+fileending;

		fw = new FileWriter(filename, true);
		bw = new BufferedWriter(fw);
		// The trailing space after the newline makes the next text start with a space, and
		// deviceWriter's own \n adds an extra line after each entry.
		bw.write(text+" \n ");

		bw.close();

	}

	public void writeDigoutFileName(String filename)
	{
		digoutfilename = filename;
	}

	public void write(String write) throws Exception {

		BufferedWriter bw = null;
		FileWriter fw = null;

		String filename = "ClipX Amplifier SN_"+sn+" "+time+fileending;

		fw = new FileWriter(filename, true);
		bw = new BufferedWriter(fw);
		bw.write(write + " \n");

		bw.close();
	}
	/**
	 * info needs at least four entries; an exception stops the remaining lines and is printed.
	 */
	public void deviceWriter(String[] info)
	{
		try {
			this.writeI(" ");
			this.writeI("------------Device Information------------\n");
			this.writeI("Manufacturer: " + info[0] + "\n");
			this.writeI("Model: " + info[1] + "\n");
			this.writeI("Serial Number: " + info[2] + "\n");
			this.writeI("Firmware: " + info[3] + "\n");
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void writeF(String write) throws Exception {
		BufferedWriter bw = null;
		FileWriter fw = null;

		String filename = "ClipX Amplifier SN_"+sn+" "+time+fileending;
		fw = new FileWriter(filename, true);
		bw = new BufferedWriter(fw);
		// Nothing is added, so consecutive calls continue on the same line.
		bw.write(write);

		bw.close();
	}
}
