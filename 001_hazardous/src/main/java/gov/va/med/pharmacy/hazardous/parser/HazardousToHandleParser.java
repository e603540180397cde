/*
 * Reads a comma-separated drug list, looks up each line's first column as a case-insensitive
 * substring of synonym and product names, and sets or clears the hazardous-to-handle flag on each
 * product it finds. Lines that match nothing in either table are copied, unchanged, to an output
 * file under a fixed header. parse opens the connection, prepares the four statements held in
 * fields, runs the line loop, and in its finally closes the reader, writer, statements and
 * connection. The processSearchResults methods reuse those statement fields, so they work only
 * while parse holds them open.
 */
package gov.va.med.pharmacy.hazardous.parser;

import gov.va.med.pharmacy.hazardous.db.HazardousDBManager;
import gov.va.med.pharmacy.hazardous.util.Log;
import gov.va.med.pharmacy.hazardous.util.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Properties;

public class HazardousToHandleParser extends HazardousDBManager implements IHazardousParser
{
	private final String EPL_SYNONYMS_TABLE_EPL_ID_PRODUCT_FK = "EPL_ID_PRODUCT_FK";
	private final String EPL_PRODUCTS_TABLE_EPL_ID = "EPL_ID";

	/**
	 * Splits on commas outside double quotes: the lookahead requires an even number of quotes
	 * between the comma and the end of the line. For example, "A, B",x,y gives "A, B", x and y,
	 * because after the inner comma only one quote remains.
	 */
	private final String REG_EX_Pattern = ",(?=([^\"]*\"[^\"]*\")*[^\"]*$)";

	/**
	 * The names are compared in lower case, which is why parse lowercases the search value before
	 * binding it.
	 */
	private final String querySynonymPS = "Select ID, EPL_ID_PRODUCT_FK, SYNONYM_NAME from EPL_SYNONYMS where LOWER(SYNONYM_NAME) LIKE ? ";
	private PreparedStatement synonymPreparedStatement;

	private final String queryProductPS = "Select EPL_ID, VUID, VA_PRODUCT_NAME from EPL_PRODUCTS where LOWER(VA_PRODUCT_NAME) LIKE ? ";
	private PreparedStatement productPreparedStatement;

	/**
	 * The modifier is bound as parameter 1 and the product id as parameter 2. The timestamp comes
	 * from the database clock through SYSDATE.
	 */
	private final String updateHazardousToHandlePS = "Update EPL_PRODUCTS SET HAZARDOUS_TO_HANDLE = 'Y', LAST_MODIFIED_BY = ?, LAST_MODIFIED_DTM = SYSDATE where EPL_ID = ? ";
	private PreparedStatement updatePreparedStatement;

	private final String updateNullHazardousToHandlePS = "Update EPL_PRODUCTS SET HAZARDOUS_TO_HANDLE = null, LAST_MODIFIED_BY = ?, LAST_MODIFIED_DTM = SYSDATE where EPL_ID = ? ";
	private PreparedStatement updateNullPreparedStatement;

	/**
	 * Kept so connectToDb can open a fresh connection on each parse call.
	 */
	private Properties connectionProperties;
	
	public HazardousToHandleParser (Properties connectionProperties)
	{
		super();
		this.connectionProperties = connectionProperties;
	}

	public void parse(File inFile, File outFile, ACTIONS action, String modifiedBy) throws HazardousParserException
	{
		FileWriter outFileWriter = null;
		BufferedReader reader = null;
		int lineNum = 0;
		String line = null;

		boolean matchedSynonyms = false;
		boolean matchedProducts = false;
		
		try
		{
			// false truncates any existing output file rather than appending to it.
			outFileWriter = new FileWriter (outFile, false);
			outFileWriter.write ("Drug,Source,AHFS Pharmacologic Classification\n");
			outFileWriter.flush();

			ResultSet synonymResultSet = null;
			ResultSet productResultSet = null;

			// Must run before setupPreparedStatements, which prepares the statements on the
			// inherited connection.
			connectToDb();

			reader = new BufferedReader (new FileReader (inFile));
			
			String[] cols = null;
			
			setupPreparedStatements();

			String searchValue = null;
			while ( (line = reader.readLine()) != null)
			{
				lineNum++;
				logProgress(lineNum);
				
				// Limit 3 keeps any further commas in the third column; lines with fewer than
				// three fields or a blank first field are logged and skipped.
				cols = line.split(REG_EX_Pattern, 3);
				if (cols.length != 3)
				{
					Log.e ("Invalid Line: " + line);
					continue;
				}
				else
				{
					cols = scrubTokens(cols);
				}
				if (StringUtils.isBlank(cols[0]))
				{
					Log.e ("Invalid Line: " + line);
					continue;
				}
				
				try
				{
					matchedSynonyms = false;
					matchedProducts = false;
					// Both queries use the same value. For example, "Aspirin" becomes "%aspirin%"
					// and matches any name that contains aspirin.
					searchValue = "%" + cols[0].toLowerCase() + "%";
					synonymPreparedStatement.setString(1, searchValue);

					synonymResultSet = synonymPreparedStatement.executeQuery();

					// Both flags start false on each line, so a query that throws leaves them
					// false and the line is written out.
					if(action == ACTIONS.UPDATE)
					{
						// For synonym rows the id comes from EPL_ID_PRODUCT_FK, so the update
						// lands on the product that the synonym belongs to.
						matchedSynonyms = processSearchResults(synonymResultSet, EPL_SYNONYMS_TABLE_EPL_ID_PRODUCT_FK, modifiedBy);
					}
					else
					{
						matchedSynonyms = processSearchResultsToNull(synonymResultSet, EPL_SYNONYMS_TABLE_EPL_ID_PRODUCT_FK, modifiedBy);
					}
					
					productPreparedStatement.setString(1, searchValue);

					productResultSet = productPreparedStatement.executeQuery();

					if(action == ACTIONS.UPDATE)
					{
						matchedProducts = processSearchResults(productResultSet, EPL_PRODUCTS_TABLE_EPL_ID, modifiedBy);
					}
					else
					{
						matchedProducts = processSearchResultsToNull(productResultSet, EPL_PRODUCTS_TABLE_EPL_ID, modifiedBy);
					}
					
				}
				catch (SQLException e)
				{
					Log.e( getClass(), "Error executing query: " + querySynonymPS + "\n" + e);
				}

				// Lines without any match are written to the output file
				if (!matchedSynonyms && !matchedProducts)
				{
					outFileWriter.write (line + "\n");
					outFileWriter.flush();
				}
			}
		}
		catch (Throwable ex)
		{
			// Any failure, including I/O, ends the whole run; the finally block still releases
			// every resource.
			Log.e (getClass(), ex.toString());
			throw new HazardousParserException();
		}
		finally
		{
			closeReaderQuietly(reader);
			closeWriterQuietly(outFileWriter);
			closePreparedStatementsQuietly();
			closeDbConnection();
		}
		
	}

	private String[] scrubTokens(String[] cols)
	{
		// Only the first column is cleaned. The output file gets the raw line, not these tokens.
		cols[0] = trimQuotesAndSpaces(cols[0]);
		
		return cols;
	}
	
	private String trimQuotesAndSpaces(String toTrim)
	{
		// Returns null for blank input; parse skips a line whose first column is blank.
		if(StringUtils.isBlank(toTrim))
		{
			return null;
		}
		
		// Quotes are stripped before spaces are trimmed. "Aspirin " becomes Aspirin, but in '
		// "Aspirin"' the leading space keeps the opening quote in place.
		return toTrim.replaceAll("^\"|\"$", "").trim();
	}
	
	private void setupPreparedStatements () throws SQLException
	{
		synonymPreparedStatement = connection.prepareStatement(querySynonymPS);
		productPreparedStatement = connection.prepareStatement(queryProductPS);
		updatePreparedStatement = connection.prepareStatement(updateHazardousToHandlePS);
		updateNullPreparedStatement = connection.prepareStatement(updateNullHazardousToHandlePS);
	}

	private void logProgress(int lineNum)
	{
		if(lineNum % 1000 == 0)
		{
			Log.i("Progress: line " + lineNum);
		}
	}

	private void closeReaderQuietly(BufferedReader reader)
	{
		if(reader != null)
		{
			try
			{
				reader.close();
			}
			catch (IOException e)
			{
				//ignore
			}
		}
		reader = null;
	}

	private void closeWriterQuietly(FileWriter outFileWriter)
	{
		if(outFileWriter != null)
		{
			try
			{
				outFileWriter.flush();
				outFileWriter.close();
			}
			catch (IOException e)
			{
				//ignore
			}
		}
	}

	private void closePreparedStatementsQuietly()
	{
		// Each statement is closed on its own helper call, so a failure on one does not stop the
		// others.
		closePreparedStatementQuietly (synonymPreparedStatement);
		closePreparedStatementQuietly (productPreparedStatement);
		closePreparedStatementQuietly (updatePreparedStatement);
		closePreparedStatementQuietly (updateNullPreparedStatement);
	}

	protected boolean isConnectedToDb()
	{
		return super.isConnected();
	}

	protected void connectToDb()
	{
		super.connect(connectionProperties);
	}

	protected void closeDbConnection()
	{
		super.close();
	}

	/**
	 * Clears the flag on the product named by EPL_ID_PRODUCT_FK of each row, stamped with modifiedBy.
	 */
	protected boolean processPrimarySearchResultsToNull(ResultSet resultSet, String modifiedBy)
	{
		boolean matchFound = false;
		try
		{

			if (resultSet != null)
			{
				while (resultSet.next())
				{
					matchFound = true;
					// Always reads the synonym foreign-key column, whatever table the result set
					// came from.
					Long eplId = resultSet.getLong(EPL_SYNONYMS_TABLE_EPL_ID_PRODUCT_FK);
					updateNullPreparedStatement.setString(1, modifiedBy);
					updateNullPreparedStatement.setLong(2, eplId);
					Log.d ("Setting hazardous to handle null on eplId: " + eplId);
					updateNullPreparedStatement.executeUpdate();
				}
			}
		}
		catch (SQLException sqle)
		{
			// A SQL error resets the result to false even if some rows were already updated, so
			// parse writes that line out as unmatched.
			matchFound = false;
			Log.e (getClass(), "SQL exception: " + sqle.toString());
		}
		catch (Throwable t)
		{
			Log.e (getClass(), "Exception: " + t.toString());
		}
		finally
		{
			try
			{
				if ( (resultSet != null) && (!resultSet.isClosed()))
					resultSet.close();
			}
			catch (SQLException e)
			{
				Log.e (getClass(), "Error closing resultset:" + e);
			}
		}
		return matchFound;
	}
	
	/**
	 * Returns true when at least one row was found and no SQL error occurred; SQL errors are
	 * logged, not thrown.
	 */
	protected boolean processSearchResultsToNull(ResultSet resultSet, String columnName, String modifiedBy)
	{
		boolean matchFound = false;

		try
		{

			if (resultSet != null)
			{


				while (resultSet.next())
				{
					matchFound = true;
					// The column differs by source: EPL_ID for product rows, EPL_ID_PRODUCT_FK for
					// synonym rows.
					Long eplId = resultSet.getLong(columnName);
					updateNullPreparedStatement.setString(1, modifiedBy);
					updateNullPreparedStatement.setLong(2, eplId);
					Log.d ("Setting hazardous to handle null on eplId: " + eplId);
					updateNullPreparedStatement.executeUpdate();
				}
			}
		}
		catch (SQLException sqle)
		{
			matchFound = false;
			Log.e (getClass(), "SQL exception: " + sqle.toString());
		}
		catch (Throwable t)
		{
			// Non-SQL throwables are logged, and matchFound keeps whatever value it had reached.
			Log.e (getClass(), "Exception: " + t.toString());
		}
		finally
		{
			try
			{
				// Closed after each search, so each line's result set is released before the next
				// line runs the statement again.
				if ( (resultSet != null) && (!resultSet.isClosed()))
					resultSet.close();
			}
			catch (SQLException e)
			{
				Log.e (getClass(), "Error closing resultset:" + e);
			}
		}
		return matchFound;
	}
	
	/**
	 * Returns true when at least one row was found and no SQL error occurred; each row sets the flag
	 * to 'Y' and stamps modifiedBy with the database time.
	 */
	protected boolean processSearchResults(ResultSet resultSet, String columnName, String modifiedBy)
	{
		boolean matchFound = false;

		try
		{

			if (resultSet != null)
			{


				while (resultSet.next())
				{
					matchFound = true;
					Long eplId = resultSet.getLong(columnName);
					updatePreparedStatement.setString(1, modifiedBy);
					updatePreparedStatement.setLong(2, eplId);
					Log.d ("Setting hazardous to handle true on eplId: " + eplId);
					// A product reached through both a synonym and its own name is updated twice;
					// the second update only repeats the same values.
					updatePreparedStatement.executeUpdate();
				}
			}
		}
		catch (SQLException sqle)
		{
			matchFound = false;
			Log.e (getClass(), "SQL exception: " + sqle.toString());
		}
		catch (Throwable t)
		{
			Log.e (getClass(), "Exception: " + t.toString());
		}
		finally
		{
			try
			{
				if ( (resultSet != null) && (!resultSet.isClosed()))
					resultSet.close();
			}
			catch (SQLException e)
			{
				Log.e (getClass(), "Error closing resultset:" + e);
			}
		}
		return matchFound;
	}

	protected boolean printSearchResults(ResultSet resultSet, String message)
	{
		try
		{
			// The finally block closes the result set even when printResultSet returns early or
			// throws.
			return printResultSet(resultSet, message);
		}
		finally
		{
			try
			{
				if ( (resultSet != null) && (!resultSet.isClosed()))
					resultSet.close();
			}
			catch (SQLException e)
			{
				Log.e (getClass(), "Error closing resultset:" + e);
			}
		}
	}

	protected boolean printResultSet(ResultSet resultSet, String message)
	{
		boolean matchFound = false;
		if (resultSet != null)
		{
			try
			{
				ResultSetMetaData metaData = resultSet.getMetaData();
				// JDBC columns are numbered from 1, so the loop below runs from 1 to cols
				// inclusive and puts " | " between values.
				int cols = metaData.getColumnCount();

				while (resultSet.next())
				{
					StringBuffer row = new StringBuffer();
					matchFound = true;
					boolean firstColumn = true;
					for (int i = 1; i <= cols; i++)
					{
						if (!firstColumn)
						{
							row.append (" | ");
						}
						else
						{
							firstColumn = false;
						}
						row.append (resultSet.getString(i));

					}
				}
			}
			catch (SQLException sqle)
			{
				Log.e (getClass(), "SQL exception: " + sqle.toString());
			}
		}
		// True when at least one row was read. A SQL error keeps the value reached so far.
		return matchFound;
	}
}
