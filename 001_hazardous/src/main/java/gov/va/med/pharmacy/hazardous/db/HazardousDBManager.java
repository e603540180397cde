package gov.va.med.pharmacy.hazardous.db;

import gov.va.med.pharmacy.hazardous.util.Log;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Base of the loader's database classes: opens, checks and closes the JDBC connection that the
 * connection properties file describes (keys url, user, password).
 */
public abstract class HazardousDBManager {

  public static final String URL = "url";
  public static final String USER = "user";
  public static final String PASSWORD = "password";

  protected Connection connection;

  protected abstract boolean isConnectedToDb();

  protected abstract void connectToDb();

  protected abstract void closeDbConnection();

  /**
   * Opens the connection. A failure is thrown on, so the caller's error path handles it.
   * @param connectionProperties Properties
   */
  protected void connect(final Properties connectionProperties) {
    try {
      connection = DriverManager.getConnection(connectionProperties.getProperty(URL),
          connectionProperties.getProperty(USER), connectionProperties.getProperty(PASSWORD));
    } catch (SQLException e) {
      throw new IllegalStateException("Cannot connect to the database: " + e.getMessage(), e);
    }
  }

  protected boolean isConnected() {
    try {
      return connection != null && !connection.isClosed();
    } catch (SQLException e) {
      return false;
    }
  }

  protected void close() {
    if (connection != null) {
      try {
        connection.close();
      } catch (SQLException e) {
        Log.d(getClass(), "Skipping exception closing connection: " + e);
      }
      connection = null;
    }
  }

  protected void closePreparedStatementQuietly(final PreparedStatement statement) {
    if (statement != null) {
      try {
        statement.close();
      } catch (SQLException e) {
        Log.d(getClass(), "Skipping exception closing PreparedStatement: " + e);
      }
    }
  }
}
