/*
 * Reads a CSV of hazardous drug disposal data and, for each line, finds matching products by NDC,
 * synonym and generic name, then either writes the line's EPA code, waste sort code and DOT
 * shipping name onto them or clears those fields, depending on the action. parse drives the whole
 * run: it opens the problem file and the optional orphan file, connects through the inherited
 * connection, prepares every statement into fields, then loops over the input lines and closes
 * everything in finally. Each lookup's result set goes to processSearchResults or
 * processSearchResultsToNull, which run the matching update for every row and report whether any
 * row was found. Lines that no lookup matches are copied to the problem file, and updates that
 * change no row are recorded as orphans.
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

/**
 * During a parse call the prepared statements and the orphan writer live in fields, so one
 * instance should run only one parse at a time. The statements are prepared on the inherited
 * connection field.
 */
public class HazardousToDisposeParser extends HazardousDBManager implements IHazardousParser {

	/**
	 * Column labels that processSearchResults reads back with getLong. Each must name a column in
	 * the select list of its own query.
	 */
	private static final String EPL_SYNONYMS_TABLE_EPL_ID_PRODUCT_FK = "EPL_ID_PRODUCT_FK";

	private static final String EPL_NDCS_TABLE_EPL_ID_PRODUCT_FK = "EPL_ID_PRODUCT_FK";

	private static final String EPL_VA_GEN_NAMES_TABLE_EPL_ID = "EPL_ID";

	/**
	 * Table labels that appear only in log messages and in orphan file rows.
	 */
	private static final String SYNONYM_TABLE = "EPL_SYNONYMS_TABLE";

	private static final String GENERIC_TABLE = "EPL_GENERIC_TABLE";

	private static final String NDC_TABLE = "EPL_NDCS_TABLE";

	/**
	 * Positions of the five input fields, in the same order as the header written to the problem
	 * file.
	 */
	private static final int NDC_NUMBER_INX = 0;
	private static final int PRODUCT_NAME_INX = 1;
	private static final int PRIMARY_EPA_CODE_INX = 2;
	private static final int WASTE_SORT_CODE_INX = 3;
	private static final int DOT_SHIPPING_NAME_INX = 4;

	/**
	 * Matches a comma only when an even number of quotes follows it to the end of the line. For
	 * 1,"Acid, dilute",P1,A,X this keeps "Acid, dilute" as one token and yields five tokens.
	 */
	private static final String REG_EX_INPUT_LINE_PATTERN = ",(?=([^\"]*\"[^\"]*\")*[^\"]*$)";

	/**
	 * The NDC is bound as a long against NDC_NO_DASHES, so only an all-digit NDC can match.
	 */
	private static final String QUERY_BY_NDC_SQL = 
			"Select EPL_ID_PRODUCT_FK, NDC_NUMBER, NDC_NO_DASHES, TRADE_NAME"
					+ " from EPL_NDCS where NDC_NO_DASHES = ? ";
	private PreparedStatement ndcPreparedStatement;

	/**
	 * Both name queries lower-case the column and use LIKE with the value %name%, so a product
	 * name matches any generic or synonym that contains it. A % or _ inside the name acts as a
	 * wildcard.
	 */
	private static final String QUERY_BY_GENERIC_NAME_SQL = 
			"Select EPL_ID, GENERIC_NAME"
					+ " from EPL_VA_GEN_NAMES where LOWER(GENERIC_NAME) LIKE ? ";
	private PreparedStatement genericNamePreparedStatement;

	private static final String QUERY_BY_SYNONYM_SQL = 
			"Select ID, EPL_ID_PRODUCT_FK, SYNONYM_NAME"
					+ " from EPL_SYNONYMS where LOWER(SYNONYM_NAME) LIKE ? ";
	private PreparedStatement synonymPreparedStatement;

	/**
	 * Parameter order is 1 EPA code, 2 waste sort code, 3 DOT name and 4 user. Each where clause
	 * appended below adds parameter 5, the id.
	 */
	private static final String COMMON_UPDATE_SQL = "Update EPL_PRODUCTS SET"
			+ " HAZARDOUS_TO_DISPOSE = 'Y', PRIMARY_EPA = ?,"
			+ " WASTE_SORT_CODE = ?, DOT_SHIPPING_NAME = ?,"
			+ " LAST_MODIFIED_BY = ?, LAST_MODIFIED_DTM = SYSDATE";

	/**
	 * The generic update is keyed on VA_GEN_NAME_ID_FK, so one generic id updates every product
	 * row that carries it. The synonym and NDC updates key on EPL_ID with the product id from
	 * their lookup.
	 */
	private static final String UPDATE_BY_GENERIC_NAME_SQL = COMMON_UPDATE_SQL + " where VA_GEN_NAME_ID_FK = ? ";
	private static final String UPDATE_BY_SYNONYM_SQL = COMMON_UPDATE_SQL + " where EPL_ID = ? ";
	private static final String UPDATE_BY_NDC_SQL = COMMON_UPDATE_SQL + " where EPL_ID = ? ";

	private PreparedStatement updatePreparedStatementGen;
	private PreparedStatement updatePreparedStatementSyn;
	private PreparedStatement updatePreparedStatementNdc;

	/**
	 * Parameter 1 is the user and parameter 2 is the id.
	 */
	private static final String UPDATE_PRODUCT_HAZ_WASTE_FIELDS_NULL_SQL = "Update EPL_PRODUCTS SET " + 
			" HAZARDOUS_TO_DISPOSE = null"
			+ ", PRIMARY_EPA = null"
			+ ", WASTE_SORT_CODE = null"
			+ ", DOT_SHIPPING_NAME = null, LAST_MODIFIED_BY = ?"
			+ ", LAST_MODIFIED_DTM = SYSDATE"
			+ " where EPL_ID = ? ";
	/**
	 * This statement serves NDC and synonym matches, and the Gen variant serves generic matches.
	 */
	private PreparedStatement updateNullPreparedStatement;
	private PreparedStatement updateNullPreparedStatementGen;

	private Properties connectionProperties;

	/**
	 * Stays null unless setOrphanExceptionFile is called. In that case no orphan writer is opened,
	 * and orphans go only to the debug log.
	 */
	private File orphanExceptionFile;
	private FileWriter orphanExceptionLogWriter;

	public HazardousToDisposeParser(Properties connectionProperties) {
		this.connectionProperties = connectionProperties;
	}

	@Override
	public void parse(File inputFile, File problemFile, IHazardousParser.ACTIONS action, String user) throws HazardousParserException {
		// These are declared outside the try so that finally can close whatever was opened before
		// a failure.
		FileWriter problemFileWriter = null;
		BufferedReader inReader = null;
		int recordCount = 0;
		String line;
		String[] primaryTokens;
		ResultSet rset = null;
		boolean foundPrimary = false;
		boolean foundSecondary = false;
		boolean foundTertiary = false;
		try {
			// Opening with append false overwrites any earlier problem file.
			problemFileWriter = new FileWriter(problemFile, false);
			problemFileWriter.write("NDC Number, Product Name, Primary EPA Code, Waste Sort Code, DOT Shipping Name\n");
			problemFileWriter.flush();
			if (orphanExceptionFile != null) {
				orphanExceptionLogWriter = new FileWriter(orphanExceptionFile, false);
				orphanExceptionLogWriter.write("Table, ForeignKey\n");
				orphanExceptionLogWriter.flush();
			}
			// The connection must exist before setupPreparedStatements, because that method
			// prepares the statements on it.
			connectToDb();
			inReader = new BufferedReader(new FileReader(inputFile));
			String primarySearch = null;
			String secondarySearch = null;
			String tertiarySearch = null;
			setupPreparedStatements();
			long ndc = 0;
			String fuzzySearchValue = null;
			while ((line = inReader.readLine()) != null) {
				recordCount++;
				logProgress(recordCount);
				// Split line on commas that are outside quoted values
				primaryTokens = line.split(REG_EX_INPUT_LINE_PATTERN, 5);
				// Limit 5 puts any extra commas into the fifth token, so longer lines still pass.
				// A line such as 1,Name,P1 gives three tokens and is only logged, never written to
				// the problem file.
				if (primaryTokens.length != 5) {
					Log.e("Invalid Line: " + line);
					continue;
				}
				// for each token check for the quote prefix and postfix and remove them.
				primaryTokens = scrubTokens(primaryTokens);
				// A line with a blank product name is skipped the same way and does not reach the
				// problem file.
				if (StringUtils.isBlank(primaryTokens[PRODUCT_NAME_INX])) {
					Log.e("Invalid Line: " + line);
					continue;
				}

				try {
					// The flags are reset for each line, so an exception leaves only the flags set
					// before it. A NumberFormatException leaves all three false and sends the line
					// to the problem file.
					foundPrimary = false;
					foundSecondary = false;
					foundTertiary = false;
					// The NDC token is not scrubbed, so a header row, a quoted NDC or one with dashes
					// throws NumberFormatException, and the line goes to the problem file. The number
					// is also matched as a long, so leading zeros are dropped: "00123" is looked up
					// as 123.
					ndc = Long.parseLong(primaryTokens[NDC_NUMBER_INX]);
					// For example, Nitroglycerin becomes %nitroglycerin%.
					fuzzySearchValue = "%" + primaryTokens[PRODUCT_NAME_INX].toLowerCase() + "%";
					ndcPreparedStatement.setLong(1, ndc);
					rset = ndcPreparedStatement.executeQuery();
					// Any action other than UPDATE clears the hazardous fields instead of setting
					// them.
					if (action == IHazardousParser.ACTIONS.UPDATE) {
						foundPrimary = processSearchResults(rset, primaryTokens, EPL_NDCS_TABLE_EPL_ID_PRODUCT_FK, updatePreparedStatementNdc, NDC_TABLE, user);
					} else {
						foundPrimary = processSearchResultsToNull(rset, primaryTokens, EPL_NDCS_TABLE_EPL_ID_PRODUCT_FK, updateNullPreparedStatement, user);
					}

					// After a failed NDC lookup, the synonym search runs before the generic
					// search. Both run even if an earlier one matched, so one line can update
					// products through several paths.
					if (!foundPrimary) {
						Log.d(getClass(), "No matches found in primarySearch for NDC code: " + ndc);
						synonymPreparedStatement.setString(1, fuzzySearchValue);
						rset = synonymPreparedStatement.executeQuery();
						if (action == IHazardousParser.ACTIONS.UPDATE) {
							foundSecondary = processSearchResults(rset, primaryTokens, EPL_SYNONYMS_TABLE_EPL_ID_PRODUCT_FK, updatePreparedStatementSyn, SYNONYM_TABLE, user);
						} else {
							foundSecondary = processSearchResultsToNull(rset, primaryTokens, EPL_SYNONYMS_TABLE_EPL_ID_PRODUCT_FK, updateNullPreparedStatement, user);
						}
						genericNamePreparedStatement.setString(1, fuzzySearchValue);
						rset = genericNamePreparedStatement.executeQuery();
						if (action == IHazardousParser.ACTIONS.UPDATE) {
							foundTertiary = processSearchResults(rset, primaryTokens, EPL_VA_GEN_NAMES_TABLE_EPL_ID, updatePreparedStatementGen, GENERIC_TABLE, user);
						} else {
							foundTertiary = processSearchResultsToNull(rset, primaryTokens, EPL_VA_GEN_NAMES_TABLE_EPL_ID, updateNullPreparedStatementGen, user);
						}
					} else {
						// When the NDC matched, the order flips to generic first and then synonym.
						// The outcome still only matters as "any of the three found".
						genericNamePreparedStatement.setString(1, fuzzySearchValue);
						rset = genericNamePreparedStatement.executeQuery();
						if (action == IHazardousParser.ACTIONS.UPDATE) {
							foundSecondary = processSearchResults(rset, primaryTokens, EPL_VA_GEN_NAMES_TABLE_EPL_ID, updatePreparedStatementGen, GENERIC_TABLE, user);
						} else {
							foundSecondary = processSearchResultsToNull(rset, primaryTokens, EPL_VA_GEN_NAMES_TABLE_EPL_ID, updateNullPreparedStatementGen, user);
						}
						synonymPreparedStatement.setString(1, fuzzySearchValue);
						rset = synonymPreparedStatement.executeQuery();
						if (action == IHazardousParser.ACTIONS.UPDATE) {
							foundTertiary = processSearchResults(rset, primaryTokens, EPL_SYNONYMS_TABLE_EPL_ID_PRODUCT_FK, updatePreparedStatementSyn, SYNONYM_TABLE, user);
						} else {
							foundTertiary = processSearchResultsToNull(rset, primaryTokens, EPL_SYNONYMS_TABLE_EPL_ID_PRODUCT_FK, updateNullPreparedStatement, user);
						}
					}
				} catch (SQLException | NumberFormatException sqle) {
					// Query and number errors affect only this line, and the loop continues with
					// the next one.
					Log.e(getClass(), "Error executing query: \n" + sqle);
				}
				if (!foundPrimary && !foundSecondary && !foundTertiary) {
					// The raw line is written, not the scrubbed tokens, so the problem file can be
					// reloaded as input.
					problemFileWriter.write(line + "\n");
					problemFileWriter.flush();
				}
			}
		} catch (Throwable e) {
			// Any other failure, such as an I/O error or a failed prepare, stops the loop, so the
			// remaining lines are never read. The caller receives a HazardousParserException.
			Log.e(getClass(), e.toString());
			throw new HazardousParserException();
		} finally {
			Log.d("Processed " + recordCount + " records from " + inputFile.getName() + " .");
			closeReaderQuietly(inReader);
			closeWriterQuietly(problemFileWriter);
			closeWriterQuietly(orphanExceptionLogWriter);
			closePreparedStatementsQuietly();
			closeDbConnection();
		}
	}

	private void logProgress(int recordCount) {
		if (recordCount % 1000 == 0) {
			Log.i("Progress: line " + recordCount);
		}
	}

	private void closeReaderQuietly(BufferedReader inReader) {
		if (inReader != null) {
			try {
				inReader.close();
			} catch (IOException e) {
			}
		}
	}

	private void closePreparedStatementsQuietly() {
		closePreparedStatementQuietly(ndcPreparedStatement);
		closePreparedStatementQuietly(synonymPreparedStatement);
		closePreparedStatementQuietly(genericNamePreparedStatement);
		closePreparedStatementQuietly(updatePreparedStatementGen);
		closePreparedStatementQuietly(updatePreparedStatementSyn);
		closePreparedStatementQuietly(updatePreparedStatementNdc);
		closePreparedStatementQuietly(updateNullPreparedStatement);
		closePreparedStatementQuietly(updateNullPreparedStatementGen);
	}

	/**
	 * Used for both the problem writer and the orphan writer. It flushes before closing and
	 * ignores IOException.
	 */
	private void closeWriterQuietly(FileWriter problemFileWriter) {
		if (problemFileWriter != null) {
			try {
				problemFileWriter.flush();
				problemFileWriter.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Changes the array in place and returns it. The NDC token is left untouched.
	 */
	private String[] scrubTokens(String[] primaryTokens) {
		primaryTokens[PRODUCT_NAME_INX] = trimQuotesAndSpaces(primaryTokens[PRODUCT_NAME_INX]);
		primaryTokens[PRIMARY_EPA_CODE_INX] = trimQuotesAndSpaces(primaryTokens[PRIMARY_EPA_CODE_INX]);
		primaryTokens[WASTE_SORT_CODE_INX] = trimQuotesAndSpaces(primaryTokens[WASTE_SORT_CODE_INX]);
		primaryTokens[DOT_SHIPPING_NAME_INX] = trimQuotesAndSpaces(primaryTokens[DOT_SHIPPING_NAME_INX]);
		return primaryTokens;
	}

	/**
	 * All eight statements are prepared again on each parse call, on the connection opened just
	 * before.
	 */
	private void setupPreparedStatements() throws SQLException {
		ndcPreparedStatement = connection.prepareStatement(QUERY_BY_NDC_SQL);
		genericNamePreparedStatement = connection.prepareStatement(QUERY_BY_GENERIC_NAME_SQL);
		synonymPreparedStatement = connection.prepareStatement(QUERY_BY_SYNONYM_SQL);
		updatePreparedStatementGen = connection.prepareStatement(UPDATE_BY_GENERIC_NAME_SQL);
		updatePreparedStatementSyn = connection.prepareStatement(UPDATE_BY_SYNONYM_SQL);
		updatePreparedStatementNdc = connection.prepareStatement(UPDATE_BY_NDC_SQL);
		updateNullPreparedStatement = connection.prepareStatement(UPDATE_PRODUCT_HAZ_WASTE_FIELDS_NULL_SQL);
		// Like UPDATE_BY_GENERIC_NAME_SQL, a generic match clears every product of that generic.
		updateNullPreparedStatementGen = connection.prepareStatement(
				UPDATE_PRODUCT_HAZ_WASTE_FIELDS_NULL_SQL.replace("where EPL_ID", "where VA_GEN_NAME_ID_FK"));
	}

	protected void printTokenLine(String[] tokens) {
		StringBuffer sb = new StringBuffer();
		int i = 1;
		for (String tempToken : tokens) {
			// Produces text such as col 1. x col 2. y for the debug log.
			sb.append("col " + i + ". " + tempToken + " ");
			i++;
		}
		Log.d(sb.toString());
	}

	/**
	 * Reads the result set to its end, so the set cannot be processed afterwards. Returns true if
	 * it held at least one row.
	 */
	protected boolean printResultSet(ResultSet rset) {
		boolean printed = false;
		if (rset != null) {
			try {
				ResultSetMetaData rsmd = rset.getMetaData();
				int colCount;
				int columnIndex = 1;
				String tempToken;
				colCount = rsmd.getColumnCount();
				Log.d(getClass(), "printResultSet: columnCount: " + colCount);
				while (rset.next()) {
					StringBuffer sb = new StringBuffer();
					printed = true;
					boolean firstCol = true;
					for (columnIndex = 1; columnIndex <= colCount; columnIndex++) {
						if (!firstCol) {
							sb.append(" | ");
						} else {
							firstCol = false;
						}
						tempToken = rset.getString(columnIndex);
						sb.append(tempToken);
					}
					Log.d(getClass(), sb.toString());
				}
			} catch (SQLException e) {
				Log.e(getClass(), "SQL exception: " + e.toString());
			}
		}
		return printed;
	}

	protected boolean isConnectedToDb() {
		return super.isConnected();
	}

	protected void connectToDb() {
		// Uses the properties given to the constructor.
		super.connect(connectionProperties);
	}
	protected void closeDbConnection() {
		super.close();
	}

	/**
	 * Applies the row's EPA code, waste sort code and DOT name to each product found in the result
	 * set. The fields are bound in the order of COMMON_UPDATE_SQL, and the id comes last. Returns
	 * true if the result set had at least one row and no SQL error occurred, even when an update
	 * changed nothing. The result set is always closed here, and SQL errors are logged and not thrown.
	 */
	protected boolean processSearchResults(ResultSet rset, String[] primaryTokens, String searchColName, PreparedStatement updatePreparedStatement, String eplTable, String eplUserID) {
		boolean found = false;
		String tempToken = null;
		int updateCount;
		try {
			if (rset != null) {
				long recordID = 0L;
				while (rset.next()) {
					found = true;
					// Every row is updated, so a fuzzy synonym or generic match can change many
					// products for a single input line.
					recordID = rset.getLong(searchColName);
					Log.d("processSearchResults: Updating  record with " + searchColName + " from " + eplTable + ": " + recordID);
					tempToken = primaryTokens[PRIMARY_EPA_CODE_INX];
					// scrubTokens already trimmed these values, and trimming them again leaves
					// them unchanged. A blank token is bound as null.
					tempToken = trimQuotesAndSpaces(tempToken);
					Log.d("EPA Code: " + tempToken);
					updatePreparedStatement.setString(1, tempToken);
					tempToken = primaryTokens[WASTE_SORT_CODE_INX];
					tempToken = trimQuotesAndSpaces(tempToken);
					Log.d("Waste Sort Code: " + tempToken);
					updatePreparedStatement.setString(2, tempToken);
					tempToken = primaryTokens[DOT_SHIPPING_NAME_INX];
					tempToken = trimQuotesAndSpaces(tempToken);
					Log.d("DOT Shipping Name: " + tempToken);
					updatePreparedStatement.setString(3, tempToken);
					updatePreparedStatement.setString(4, eplUserID);
					updatePreparedStatement.setLong(5, recordID);		//common for all cases
					Log.d("Updating Hazardous To Dispose fields for EPL_ID: " + recordID);
					updateCount = updatePreparedStatement.executeUpdate();
					// Zero rows means the lookup returned an id that no product row matches on the
					// update's where column.
					if (updateCount == 0) {
						Log.d("No rows updated on " + eplTable + " for EPL_ID: " + recordID);
						logOrphanRecords(eplTable, recordID + "");
					}
					Log.d("Update Complete: " + recordID);
				}
			}
		} catch (SQLException e) {
			// An SQLException reports not found even when earlier rows in the set were already
			// updated. Other throwables keep the current flag.
			found = false;
			Log.e(getClass(), "SQL exception: " + e.toString());
		} catch (Throwable e) {
			Log.e(getClass(), "Exception: " + e.toString());
		} finally {
			try {
				// The set is closed here whether or not the loop finished, so the caller never
				// closes it.
				if (rset != null) {
					if (!rset.isClosed()) {
						rset.close();
					}
				}
			} catch (SQLException e) {
				Log.e(getClass(), "Error closing resultset:" + e);
			}
		}
		return found;
	}

	private String trimQuotesAndSpaces(String tempToken) {
		// A blank token becomes null, so the update binds null for that field.
		if (StringUtils.isBlank(tempToken)) {
			return null;
		}
		// A quote is stripped only when it is the very first or last character, and trimming comes
		// after that. "Acid" with quotes becomes Acid, but the same text with spaces outside the
		// quotes keeps its quotes.
		return tempToken.replaceAll("^\"|\"$", "").trim();
	}

	protected void logOrphanRecords(String table, String id) {
		if (orphanExceptionLogWriter != null) {
			try {
				// Each orphan row is written as table,id under the Table, ForeignKey header and
				// flushed at once, so earlier rows survive a later failure.
				orphanExceptionLogWriter.write(table+","+id+"\n");
				orphanExceptionLogWriter.flush();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			Log.d("Orphan found in " + table+ ": " + id);
		}
	}

	/**
	 * Clears the hazardous waste fields of every product found in the result set.
	 */
	protected boolean processSearchResultsToNull(ResultSet rset, String[] primaryTokens, String searchColName, PreparedStatement updateNullPreparedStatement, String eplUserID) {
		boolean found = false;
		try {
			if (rset != null) {
				long recordID = 0L;
				// Unlike processSearchResults, an update that changes no row is neither counted
				// nor logged as an orphan. Any row in the set makes the result true.
				while (rset.next()) {
					found = true;
					recordID = rset.getLong(searchColName);
					updateNullPreparedStatement.setString(1, eplUserID);
					updateNullPreparedStatement.setLong(2, recordID);		//common for all cases
					updateNullPreparedStatement.executeUpdate();
				}
			}
		} catch (SQLException e) {
			found = false;
			Log.e(getClass(), "SQL exception: " + e.toString());
		} catch (Throwable e) {
			Log.e(getClass(), "Exception: " + e.toString());
		} finally {
			try {
				if (rset != null) {
					if (!rset.isClosed()) {
						rset.close();
					}
				}
			} catch (SQLException e) {
				Log.e(getClass(), "Error closing resultset:" + e);
			}
		}
		return found;
	}

	/**
	 * @return the orphanExceptionFile
	 */
	public File getOrphanExceptionFile() {
		return orphanExceptionFile;
	}

	/**
	 * @param orphanExceptionFile the orphanExceptionFile to set
	 */
	public void setOrphanExceptionFile(File orphanExceptionFile) {
		// Must be set before parse, because parse opens the orphan writer only at its start.
		this.orphanExceptionFile = orphanExceptionFile;
	}



}
