/*
 * Drives a command-line load of hazardous waste fields. main validates the arguments, then, for
 * the UPDATE or NULLIFY action (matched case-insensitively), runs the handle parser when both
 * NIOSH paths are given and the dispose parser when both Stericycle paths are given, and finally
 * creates outgoing difference rows. Each step reads its own connection properties from the -cp
 * file through getConnectionProperties. The static arguments field is set at the start of main and
 * read by the other methods. A failing step logs and exits the JVM with status 1, so the later
 * steps never run.
 */
package gov.va.med.pharmacy.hazardous;

import gov.va.med.pharmacy.hazardous.parser.HazardousDifferenceCreator;
import gov.va.med.pharmacy.hazardous.parser.HazardousParserException;
import gov.va.med.pharmacy.hazardous.parser.HazardousToDisposeParser;
import gov.va.med.pharmacy.hazardous.parser.HazardousToHandleParser;
import gov.va.med.pharmacy.hazardous.parser.IHazardousParser;
import gov.va.med.pharmacy.hazardous.util.Arguments;
import gov.va.med.pharmacy.hazardous.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.apache.commons.io.FilenameUtils;

/**
 * The program to load the hazardous waste tables main driver.
 * This program is responsible for loading all files specified.
 */
public class HazardousUploadMain {
	
  /**
   * Usage text, logged just before exiting when isValid rejects the command line.
   */
  public static final String BAD_ARGUMENTS = "\n\nWrong number of arguments. " 
	  + "This program needs 4 or 6 arguments.\n"
	  + "Example: java -jar hazardous-upload.jar -a=update "
	  + "-cp=path_to_file/conn.properties -hf=path_to_file/niosh_source_file.csv "
	  + "-hef=path_to_file/niosh_exception_file.csv -df=path_to_file/stericycle_source_file.csv "
	  + "-def=path_to_file/stericycle_exception_file.csv\n"
	  + "Example: java -jar hazardous-upload.jar -a=update -cp=path_to_file/conn.properties  "
	  + "-hf=path_to_file/niosh_source_file.csv -hef=path_to_file/niosh_exception_file.csv \n"
	  + "Example: java -jar hazardous-upload.jar -a=nullify -cp=path_to_file/conn.properties  "
	  + "-df=path_to_file/stericycle_source_file.csv -def=path_to_file/stericycle_exception_file.csv\n"
	  + "\t Usage:\n"
	  + " -a Required. Update or NULLIFY mode. "
	  	+ "Update will update the database hazardous waste fields with values specified in the CSV files. "
	  	+ "NULLIFY will update the database hazardous waste fields to have null value.\n"
	  + " -cp Required. Path to the database connection properties file. It needs to be in java properties format.\n"
	  + " -hf Optional. Path to the hazardous to handle source file. It needs to be in CSV format.\n"
	  + " -hef Optional. Path to the hazardous to handle output exception file. It will be created using CSV format.\n"
	  + " -df Optional. Path to the hazardous to dispose source file. It needs to be in CSV format.\n"
	  + " -def Optional. Path to the hazardous to dispose output exception file. It will be created using CSV format.\n"
	  + " -oef Optional. Path to the orphan exception file. It will be created using CSV format.";

  /**
   * Assigned at the start of main; calling the loader methods before main has set it fails on a
   * null reference.
   */
  private static Arguments arguments;
  
  /**
   * The main method.
   * @param args String
   */
  public static void main(final String[] args) {
	  arguments = new Arguments();
    Log.i("Loader started.");

    // Check if we have enough parameters to run
    if (!arguments.isValid(args)) {
      // Exits before any file or database is touched.
      Log.e(BAD_ARGUMENTS);
	  System.exit(1);
    }
    // The same user value tags every updated row here and later selects those rows in
    // createDifferences, so both steps must see an identical value.
    Log.i("All updated rows will be marked with LAST_MODIFIED_BY = " 
    			+ arguments.getLastUpdateUser());
    //Check update action
    if (arguments.getAction().equalsIgnoreCase("UPDATE")) {
    	Log.d("Running UPDATE MODE. ");
    	// Both the source and the exception path are required; if only one is given, this pass is
    	// skipped without any message.
    	if (arguments.getNioshFile() != null 
    			&& arguments.getNioshExceptionFile() != null) {
    	    Log.d("Running hazardousToHandle");  
    	    hazardousToHandle(IHazardousParser.ACTIONS.UPDATE);
    	}
        if (arguments.getStericycleFile() != null 
        		&& arguments.getStericycleExceptionFile() != null) {
    	    Log.d("Running hazardousToDispose");  
    	    hazardousToDispose(IHazardousParser.ACTIONS.UPDATE);
    	}
    } else if (arguments.getAction().equalsIgnoreCase("NULLIFY")) {
    	Log.i("Running NULLIFY MODE. ");
    	if (arguments.getNioshFile() != null 
    			&& arguments.getNioshExceptionFile() != null) {
    	    Log.i("Running hazardousToHandle");  
    	    hazardousToHandle(IHazardousParser.ACTIONS.NULLIFY);
    	}
        if (arguments.getStericycleFile() != null 
        		&& arguments.getStericycleExceptionFile() != null) {
    	    Log.i("Running hazardousToDispose");  
    	    hazardousToDispose(IHazardousParser.ACTIONS.NULLIFY);
    	}
    }
    // Runs after the chosen passes in either mode, even when neither pass ran.
    createDifferences();

    Log.i("Loader complete.");
  }
  
  /**
   * Load the connection properties file
   * @param connPropertiesPath String
   * @return Properties 
   */
  public static Properties getConnectionProperties(final String connPropertiesPath) {
    // If the file does not exist, an empty Properties object is returned without any log entry,
    // and the later connect step gets no settings.
    Properties connectionProperties;
    final File connectionPropertiesFile = new File(connPropertiesPath);
    connectionProperties = new Properties();
    FileInputStream fstream = null;
    if (connectionPropertiesFile.exists()) {
      try {
        fstream = new FileInputStream(connectionPropertiesFile);
        connectionProperties.load(fstream);
        fstream.close();
      } catch (Throwable e) {
        Log.e("Error loading connection properties file. Please confirm file: "
        		+ arguments.getConnProperties()+ " exists.");
    	System.exit(1);
      }
    }
    return connectionProperties;
  }
  
 /**
   * Load the hazardous to handle table with values from CSV file.
   * @param action Action enum
   */
  
  public static void hazardousToHandle(final IHazardousParser.ACTIONS action) {
    File nioshFile = new File(arguments.getNioshFile());
    File nioshExceptionFile;

    // A missing source file ends the whole run, so the dispose pass and the difference step are
    // skipped as well.
    if (!nioshFile.exists()) {
    	Log.e("NIOSH file cannot be found: " + arguments.getNioshFile());
    	System.exit(1);
    }
    
    nioshExceptionFile = new File(arguments.getNioshExceptionFile());
    //Try to create output exception file. Inform if failure.
    if (!nioshExceptionFile.exists()) {
      // A failure to create the file is logged; the parser then fails on that path and ends the run.
      try {
        nioshExceptionFile.createNewFile();
      } catch (Throwable e) {
        Log.e("Error creating NIOSH_OUPUT_EXCEPTION_FILE: "
            + arguments.getNioshExceptionFile());
      }
    }

	// Each pass loads the properties file afresh and hands them to its own parser.
	IHazardousParser parser = new HazardousToHandleParser(
			getConnectionProperties(arguments.getConnProperties()));

	try {
		parser.parse(nioshFile, nioshExceptionFile, action, arguments.getLastUpdateUser());
	} catch (HazardousParserException e) {
		Log.e("*** ERROR *** hazardousToHandle using source file: " 
				+ arguments.getNioshFile());
		System.exit(1);
	}
  }

  /**
   * Load the hazardous to dispose table with values from CSV file.
   * @param action Action enum
   */
  public static void hazardousToDispose(final IHazardousParser.ACTIONS action) {
    // Without -oef the orphan file is created beside the exception file. For example,
    // "out/dispose.csv" becomes "out/dispose-orphans.csv".
    final String orphanExceptionFileName = arguments.getOrphanExceptionFile() != null
    		 ? arguments.getOrphanExceptionFile()
    		 : FilenameUtils.removeExtension(arguments.getStericycleExceptionFile())
    		 + "-orphans." + FilenameUtils.getExtension(arguments.getStericycleExceptionFile());
    // The orphan file is created before the source file is checked, so a missing Stericycle file
    // still leaves an empty orphan file behind.
    final File orphanExceptionFile = new File(orphanExceptionFileName);
    if (!orphanExceptionFile.exists()) {
      try {
        orphanExceptionFile.createNewFile();
      } catch (Throwable e) {
        Log.e("Error creating Orphan Exception File: " + orphanExceptionFileName);
      }
    }

    File stericycleFile = new File(arguments.getStericycleFile());
    File stericycleExceptionFile;

    // Same rule as the handle pass: a missing source file ends the run.
    if (!stericycleFile.exists()) {
      Log.e("VISN1_FILE file cannot be found: " + arguments.getStericycleFile());
      System.exit(1);
    }
    stericycleExceptionFile = new File(arguments.getStericycleExceptionFile());
    if (!stericycleExceptionFile.exists()) {
      try {
    	  stericycleExceptionFile.createNewFile();
      } catch (Throwable e) {
        Log.e("Error creating VISN1_OUTPUT_EXCEPTION_FILE: "
            + arguments.getStericycleExceptionFile());
      }
    }
    HazardousToDisposeParser parser = new HazardousToDisposeParser(
    		getConnectionProperties(arguments.getConnProperties()));

    try {
    	// Unlike the handle pass, the dispose parser also receives the orphan file, set before
    	// parse is called.
    	parser.setOrphanExceptionFile(orphanExceptionFile);
    	parser.parse(stericycleFile, stericycleExceptionFile, action, arguments.getLastUpdateUser());
    } catch (HazardousParserException e) {
      Log.e("*** ERROR *** hazardousToDispose using source file: "
          + arguments.getStericycleFile());
      System.exit(1);
    }
  }

  /**
   * Create differences for the loaded records.
   */
  private static void createDifferences() {
    Log.i("Running Create Differences");
	// Opens its own connection with freshly loaded properties rather than reusing one from the
	// parsers.
	HazardousDifferenceCreator differenceCreator = 
			new HazardousDifferenceCreator(getConnectionProperties(arguments.getConnProperties()));

	try {
		differenceCreator.create(arguments.getLastUpdateUser());
	} catch (HazardousParserException e) {
		// The exception carries no message, so the log shows only its class name.
		Log.e("*** ERROR *** createDifference: " + e);
		System.exit(1);
	}
  }
}
