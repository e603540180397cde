/*
 * Writes outgoing difference rows for products the loader tagged. create selects the EPL_PRODUCTS
 * rows whose LAST_MODIFIED_BY equals the given user. For each row, processField runs once per
 * hazardous column with a fixed field number from 101 to 105, inserting one row per non-blank
 * value. The connection comes from HazardousDBManager through the three overrides, using the
 * properties given at construction, and create closes both statements and the connection in
 * finally. Most SQL errors are logged and skipped rather than thrown.
 */
package gov.va.med.pharmacy.hazardous.parser;

import gov.va.med.pharmacy.hazardous.db.HazardousDBManager;
import gov.va.med.pharmacy.hazardous.util.Log;
import gov.va.med.pharmacy.hazardous.util.StringUtils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Creates outgoing difference rows for the products modified by the loader.
 */
public class HazardousDifferenceCreator extends HazardousDBManager {
  
	/**
	 * The single placeholder is bound to the last-update user passed to create.
	 */
	private final String querySQL = "select NDF_PRODUCT_IEN, HAZARDOUS_TO_HANDLE, "
			+ "HAZARDOUS_TO_DISPOSE, PRIMARY_EPA, WASTE_SORT_CODE,DOT_SHIPPING_NAME "
			+ "from EPL_PRODUCTS where LAST_MODIFIED_BY = ?";  
	/**
	 * The placeholders take, in order, NEW_VALUE, VISTA_FIELD_NUMBER and VISTA_IEN; the action
	 * 'M', file number '50.68' and a null OLD_VALUE are fixed, and the id comes from the sequence.
	 */
	private final String insertDifferenceSQL = "insert into EPL_NDF_OUTGOING_DIFFERENCES "
			+ "(ACTION_TYPE, CREATED_BY, CREATED_DTM, NDC_UPDATE_FILE_FK, "
			+ "NDF_OUTGOING_DIFFERENCES_ID, NEW_VALUE, OLD_VALUE, VISTA_FIELD_NUMBER, VISTA_FILE_NUMBER, VISTA_IEN) "
			+ "VALUES ('M', 'HAZWASTELOAD', SYSDATE, NULL, EPL_NDF_OUTGOING_DIFFERENS_SEQ.nextval, ?, NULL, ?, '50.68', ?)";
  
  private Properties connectionProperties;
  
  /**
   * Creates the DifferenceCreator.
   * @param connectionProperties Properties
   */
  public HazardousDifferenceCreator(final Properties connectionProperties) {
    super();
    this.connectionProperties = connectionProperties;
  }
  
  /**
   * Creates the differences.
   * @param lastUpdateUser String
   * @throws HazardousParserException exception
   */
  public void create(final String lastUpdateUser) throws HazardousParserException {
    PreparedStatement search = null;
    PreparedStatement insert = null;
    
    try {
      connectToDb();
      // If the query fails, this stays null, the error is only logged, processSearchResults then
      // inserts nothing, and create returns normally.
      ResultSet searchResults = null;
      search = connection.prepareStatement(querySQL);
      insert = connection.prepareStatement(insertDifferenceSQL);
      try {
    	  search.setString(1, lastUpdateUser);
    	  searchResults = search.executeQuery();
      } catch (SQLException e) {
        Log.e(this.getClass(), "Error executing query: " + e);
      }
      processSearchResults(searchResults, insert); 
    } catch (Throwable e) {
      Log.e(this.getClass(), e.toString());
      throw new HazardousParserException();
    } finally {
      // Each close has its own try, so a failing close does not skip the other statement or the
      // connection.
      try {
    	  if (search != null) {
    		  search.close();
    	  }
      } catch (SQLException e) {
        Log.d("Skipping exception closing PreparedStatement");
      }
      try {
    	  if (insert != null) {
    		  insert.close();
    	  }
      } catch (SQLException e) {
        Log.d("Skipping exception closing PreparedStatement");
      }
      closeDbConnection();
    }
  }
  
  @Override
  protected boolean isConnectedToDb() {
    return super.isConnected();
  }

  @Override
  protected void connectToDb() {
    super.connect(connectionProperties);
  }

  @Override
  protected void closeDbConnection() {
    super.close();
  }


  /**
   * This processes the search results against all the data field headers.
   * Errors are logged and do not change the result.
   * @param resultSet the result set
   * @param insert the insert statement
   * @return true
   */
  protected boolean processSearchResults(final ResultSet resultSet, 
		  final PreparedStatement insert) {
	try {
      if (resultSet != null) {
        // A single product row can yield up to five inserts, one for each non-blank column.
        while (resultSet.next()) {
        	processField(resultSet, insert, "HAZARDOUS_TO_HANDLE", "101");
        	processField(resultSet, insert, "HAZARDOUS_TO_DISPOSE", "102");
        	processField(resultSet, insert, "PRIMARY_EPA", "103");
        	processField(resultSet, insert, "WASTE_SORT_CODE", "104");
        	processField(resultSet, insert, "DOT_SHIPPING_NAME", "105");
        }
      }
    } catch (SQLException e) {
      Log.e(this.getClass(), "SQL exception: " + e.toString());
    } catch (Throwable e) {
      // This also catches the exception processField throws when an insert affects zero rows; it
      // is logged, the remaining rows are skipped, and the method still returns true.
      Log.e(this.getClass(), "Exception: " + e.toString());
    } finally {
      try {
        // Only the result set is closed here; the statements are closed by create.
        if ((resultSet != null) && !resultSet.isClosed()) {
          resultSet.close();
        }
      } catch (SQLException e) {
        Log.e(this.getClass(), "Error closing resultset:" + e);
      }
    }
    return true;
  }
  
	private void processField(final ResultSet searchResults,
			final PreparedStatement insert, final String fieldName,
			final String fieldNumber) throws HazardousParserException {
		try {
			String value = searchResults.getString(fieldName);
			// Blank values produce no difference row.
			if (!StringUtils.isBlank(value)) {
				String ndfProductIen = searchResults.getString("NDF_PRODUCT_IEN");
				if (fieldName.equals("HAZARDOUS_TO_HANDLE") || fieldName.equals("HAZARDOUS_TO_DISPOSE")) {
					// For example, "Y" becomes "1" and "N" becomes "0".
					value = convertYesNoToInteger(value);
				}
				insert.setString(1, value);
				insert.setString(2, fieldNumber);
				insert.setString(3, ndfProductIen);
				Log.d("Inserting row ndfProductIen: " + ndfProductIen + " field: " + fieldNumber + " value:" + value);
				int rowsUpdated = insert.executeUpdate();
				if (rowsUpdated == 0) {
					Log.e("No rows inserted into difference table for ndfProductIen " + ndfProductIen);
					throw new HazardousParserException();
				}
			}
		} catch (SQLException e) {
			// A failed insert is logged, and the loop goes on with the next field and row.
			Log.e("Error encountered during insert: " + e);
		}
	}
  
  /**
   * Converts the Yes/No value into "1" or "0".
   * @param value value to convert.
   * @return "1" for "Y", otherwise "0".
   */
  public static String convertYesNoToInteger(final String value) {
	  // The match is exact and case-sensitive, so "y", "Yes" or null all give "0".
	  return "Y".equals(value) ? "1" : "0";
  }
  
}
