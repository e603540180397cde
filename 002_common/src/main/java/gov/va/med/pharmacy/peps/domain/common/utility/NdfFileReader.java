package gov.va.med.pharmacy.peps.domain.common.utility;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;

/**
 * Base for line-oriented import files. Each line is split on the delimiter, a caret by default,
 * and the tokens go to the subclass.
 */
public abstract class NdfFileReader {
  
  private static final Logger LOG = LogManager.getLogger(NdfFileReader.class);
  
  private RandomAccessFile file;
  
  /**
   * This is a regular expression for String.split. The caret is escaped because it is otherwise an
   * anchor.
   */
  private String delimiter = "\\^";
  
  private final String spaces = "^ ^";
  
  private final String noSpaces = "^^";
  
  @Transactional
  public void processFile() {
    
    // setFile must be called before processing.
    if (file == null) {
      throw new IllegalStateException("no file");
    }
    
    String line = "";
    
    // The loop ends after readLine returns null, which processLine ignores, or after a read
    // error.
    while (line != null) {
      try {
        line = file.readLine();
        processLine(line);
      } catch (IOException e) {
        LOG.error("Error reading file after line: " + line, e);
        line = null;
      } catch (Exception e) {
        LOG.error("Error processing line: " + line, e);
      }
    }
  }
  
  /**
   * Splits a line into tokens and hands them to processTokens.
   * 
   * @param line
   * @throws Exception
   */
  
  private void processLine(String line) throws Exception {
    
    if (line == null) {
      return;
    }
    
    if (LOG.isDebugEnabled()) {
      LOG.debug(line);
    }
    
    // place a space holder between consecutive delimiters
    while (line != line.replace(noSpaces, spaces)) {
      line = line.replace(noSpaces, spaces);
    }
    
    // String.split drops trailing empty tokens, so a line ending in delimiters yields fewer
    // tokens.
    processTokens(line.split(getDelimiter()));
    
  }
  
  protected abstract void processTokens(String[] tokens) throws Exception;
  
  /**
   * Stringtodate. takes text in the format MMM dd,yyyy and returns a date; other text throws, so
   * processFile logs and skips the line.
   * 
   * @param text
   * @return date
   */
  protected Date stringToDate(String text) {
    // Expects text such as "Jan 05,2010", with English month names.
    SimpleDateFormat form = new SimpleDateFormat("MMM dd,yyyy", Locale.US);
    try {
      return form.parse(text);
    } catch (ParseException e) {
      throw new IllegalArgumentException("Invalid date: " + text, e);
    }
  }
  
  protected boolean stringToBool(String text) {
    boolean result = false;
    // Only the exact text "Yes" is true. "yes", "Y" and null give false.
    if ("Yes".equals(text)) {
      result = true;
    }
    
    return result;
  }
  
  /**
   * @return the delimiter
   */
  public String getDelimiter() {
    return delimiter;
  }
  
  /**
   * @param delimiter the delimiter to set
   */
  public void setDelimiter(String delimiter) {
    this.delimiter = delimiter;
  }
  
  /**
   * @return the file
   */
  public RandomAccessFile getFile() {
    return file;
  }
  
  /**
   * @param file the file to set
   */
  public void setFile(RandomAccessFile file) {
    this.file = file;
  }
}
