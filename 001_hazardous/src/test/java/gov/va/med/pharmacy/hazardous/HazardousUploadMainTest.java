/*
 * Tests the hazardous upload command-line entry point against an in-memory H2 database in Oracle
 * mode, seeded with five products, one synonym, one NDC and two generic names. Each test writes a
 * CSV source into the temporary directory and runs main through run(). It then reads results back
 * through products(), count() and rows() to check flags, audit columns, exception files, the
 * orphans file and outgoing difference rows. createDatabase must run first, because it writes the
 * conn.properties file that run() passes as -cp.
 */
package gov.va.med.pharmacy.hazardous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gov.va.med.pharmacy.hazardous.parser.HazardousParserException;
import gov.va.med.pharmacy.hazardous.parser.HazardousToHandleParser;
import gov.va.med.pharmacy.hazardous.parser.IHazardousParser;
import gov.va.med.pharmacy.hazardous.util.Arguments;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HazardousUploadMainTest {

  @TempDir
  Path dir;

  private Connection db;
  private String url;

  @BeforeEach
  void createDatabase() throws Exception {
    // The nanoTime suffix gives each test its own database, and DB_CLOSE_DELAY=-1 keeps it alive
    // when connections close, so the connection main opens from conn.properties sees the same
    // data.
    url = "jdbc:h2:mem:" + System.nanoTime() + ";MODE=Oracle;DB_CLOSE_DELAY=-1";
    db = DriverManager.getConnection(url, "sa", "");
    sql("RUNSCRIPT FROM 'classpath:/hazardous-schema.sql'",
        "INSERT INTO EPL_VA_GEN_NAMES VALUES (3, 'FLUOROURACIL'), (6, 'FLUOROURACIL TOPICAL')",
        "INSERT INTO EPL_PRODUCTS (EPL_ID, VA_PRODUCT_NAME, NDF_PRODUCT_IEN, VA_GEN_NAME_ID_FK) VALUES "
            + "(1, 'TAMOXIFEN 10MG TAB', '11', NULL), (2, 'WARFARIN 5MG TAB', '22', NULL), "
            + "(3, 'ASPIRIN 81MG TAB', '33', NULL), (4, 'FLUOROURACIL 50MG/ML INJ', '44', 3), "
            + "(5, 'FLUOROURACIL 5% CREAM', '55', 3)",
        "INSERT INTO EPL_SYNONYMS VALUES (1, 2, 'Coumadin')",
        "INSERT INTO EPL_NDCS VALUES (1, 1, '00123-4567-89', 12345678901, 'NOLVADEX')");
    // The password is left empty to match the "sa" login used for the test's own connection.
    Files.writeString(dir.resolve("conn.properties"), "url=" + url + "\nuser=sa\npassword=\n");
  }

  @AfterEach
  void dropDatabase() throws Exception {
    // Needed because DB_CLOSE_DELAY=-1 would otherwise keep each per-test database in memory after
    // the test.
    sql("SHUTDOWN");
  }

  @Test
  void updateHandleFlagsProductsMatchedByNameOrSynonym() throws Exception {
    // The blank-name row is dropped without reaching the exceptions file, and lowercase tamoxifen
    // matches product 1. Quoted COUMADIN matches the Coumadin synonym of product 2, and only
    // Nomatch is written under the header.
    File exceptions = run("update", "-hf", " ,NIOSH,Blank\ntamoxifen,NIOSH,Antineoplastic\n\"COUMADIN\",NIOSH,Anticoagulant\nNomatch,NIOSH,None\n");

    assertEquals("1:Y:HAZWASTELOAD 2:Y:HAZWASTELOAD 3:-:- 4:-:- 5:-:-",
        products("HAZARDOUS_TO_HANDLE", "LAST_MODIFIED_BY"));
    assertEquals(2, count("LAST_MODIFIED_DTM IS NOT NULL"));
    assertEquals(List.of("Drug,Source,AHFS Pharmacologic Classification", "Nomatch,NIOSH,None"),
        Files.readAllLines(exceptions.toPath()));
  }

  @Test
  void updateDisposeMatchesByNdcSynonymAndGeneric() throws Exception {
    // The first row has NDC 0 and no name and is not reported. The NDC matches product 1, the
    // synonym matches product 2 with its quoted comma kept, and fluorouracil reaches both products
    // of generic 3 (4 and 5).
    File exceptions = run("update", "-df", "NDC Number,Product Name,Primary EPA Code,Waste Sort Code,DOT "
        + "Shipping Name\n0,,U005,WS5,Ship E\n12345678901,Nolvadex,U001,WS1,Ship A\n"
        + "0,\"Coumadin\",U002,WS2,\"Ship, B\"\n0,fluorouracil,U003,WS3,Ship C\n0,Nomatch,U004,WS4,Ship D\n");

    assertEquals("1:Y:U001:WS1:Ship A 2:Y:U002:WS2:Ship, B 3:-:-:-:- 4:Y:U003:WS3:Ship C 5:Y:U003:WS3:Ship C",
        products("HAZARDOUS_TO_DISPOSE", "PRIMARY_EPA", "WASTE_SORT_CODE", "DOT_SHIPPING_NAME"));
    // The header row of the source matches nothing, so it is echoed into the exceptions file after
    // the written header.
    assertEquals(List.of("NDC Number, Product Name, Primary EPA Code, Waste Sort Code, DOT Shipping Name",
        "NDC Number,Product Name,Primary EPA Code,Waste Sort Code,DOT Shipping Name", "0,Nomatch,U004,WS4,Ship D"),
        Files.readAllLines(exceptions.toPath()));
    // Generic id 6 has no product pointing at it and is expected in the orphans file.
    assertEquals(List.of("Table, ForeignKey", "EPL_GENERIC_TABLE,6"), Files.readAllLines(dir.resolve("orphans.csv")));
  }

  @Test
  void nullifyHandleClearsTheFlag() throws Exception {
    sql("UPDATE EPL_PRODUCTS SET HAZARDOUS_TO_HANDLE = 'Y'");

    // Only the matched product 2 is cleared, and the other four keep Y.
    run("nullify", "-hf", "warfarin,NIOSH,Anticoagulant\n");

    assertEquals("1:Y 2:- 3:Y 4:Y 5:Y", products("HAZARDOUS_TO_HANDLE"));
  }

  @Test
  void nullifyDisposeClearsTheFourFieldsOfEveryMatchedProduct() throws Exception {
    sql("UPDATE EPL_PRODUCTS SET HAZARDOUS_TO_DISPOSE = 'Y', PRIMARY_EPA = 'P', WASTE_SORT_CODE = 'W', "
        + "DOT_SHIPPING_NAME = 'D'");

    // The NDC clears product 1 and the generic name clears products 4 and 5. Blank value columns
    // do not stop a match.
    run("nullify", "-df", "12345678901,x,,,\n0,FLUOROURACIL,,,\n");

    assertEquals("1:-:-:-:- 2:Y:P:W:D 3:Y:P:W:D 4:-:-:-:- 5:-:-:-:-",
        products("HAZARDOUS_TO_DISPOSE", "PRIMARY_EPA", "WASTE_SORT_CODE", "DOT_SHIPPING_NAME"));
  }

  @Test
  void differencesAreWrittenForEveryNonBlankFieldOfTheLoadersProducts() throws Exception {
    // Marks product 3 as already loaded by the same loader, with two dispose fields set, so it
    // should be reported even though the source does not mention it.
    sql("UPDATE EPL_PRODUCTS SET HAZARDOUS_TO_DISPOSE = 'N', PRIMARY_EPA = 'U9', "
        + "LAST_MODIFIED_BY = 'HAZWASTELOAD' WHERE EPL_ID = 3");

    run("update", "-hf", "tamoxifen,NIOSH,Antineoplastic\n");

    // Expects one row for tamoxifen (NDF IEN 11) and one per non-blank dispose field of product 3
    // (IEN 33). Products 2, 4 and 5 yield none.
    assertEquals(List.of("11:101:1", "33:102:0", "33:103:U9"), rows("SELECT VISTA_IEN || ':' || "
        + "VISTA_FIELD_NUMBER || ':' || NEW_VALUE FROM EPL_NDF_OUTGOING_DIFFERENCES WHERE ACTION_TYPE = 'M' "
        + "AND CREATED_BY = 'HAZWASTELOAD' AND VISTA_FILE_NUMBER = '50.68' ORDER BY 1"));
  }

  @Test
  void badCommandLinesAreRefused() {
    Arguments arguments = new Arguments();
    // The action is accepted in any case. Each refused line differs: the first has no -cp, the
    // second an unknown action, the third an unknown option.
    assertTrue(arguments.isValid(new String[] {"-a=NULLIFY", "-cp=c", "-df=d", "-def=e", "-oef=o"}));
    assertFalse(arguments.isValid(new String[] {"-a=update", "-hf=h", "-hef=e"}));
    assertFalse(arguments.isValid(new String[] {"-a=delete", "-cp=c"}));
    assertFalse(arguments.isValid(new String[] {"-a=update", "-cp=c", "-x=y"}));
  }

  @Test
  void aFailedConnectionIsAParserError() throws Exception {
    Properties wrong = new Properties();
    // IFEXISTS=TRUE makes H2 refuse to create a missing database, so the connection fails and
    // parse must report it as HazardousParserException.
    wrong.setProperty("url", "jdbc:h2:mem:x;IFEXISTS=TRUE");
    File in = Files.writeString(dir.resolve("in.csv"), "tamoxifen,a,b\n").toFile();

    assertThrows(HazardousParserException.class, () -> new HazardousToHandleParser(wrong)
        .parse(in, dir.resolve("out.csv").toFile(), IHazardousParser.ACTIONS.UPDATE, "HAZWASTELOAD"));
  }

  /**
   * The exceptions option is derived from the source option by replacing f, so -hf becomes -hef
   * and -df becomes -def. Each call overwrites source.csv and exceptions.csv.
   */
  private File run(String action, String sourceOption, String source) throws Exception {
    Path in = Files.writeString(dir.resolve("source.csv"), source);
    Path exceptions = dir.resolve("exceptions.csv");
    HazardousUploadMain.main(new String[] {"-a=" + action, "-cp=" + dir.resolve("conn.properties"),
        sourceOption + "=" + in, sourceOption.replace("f", "ef") + "=" + exceptions,
        "-oef=" + dir.resolve("orphans.csv")});
    return exceptions.toFile();
  }

  private String products(String... columns) throws Exception {
    // With columns A and B the query selects EPL_ID || ':' || NVL(A, '-') || ':' || NVL(B, '-'),
    // giving one "id:a:b" token per product joined by spaces.
    return String.join(" ", rows("SELECT EPL_ID || ':' || NVL(" + String.join(", '-') || ':' || NVL(", columns)
        + ", '-') FROM EPL_PRODUCTS ORDER BY EPL_ID"));
  }

  private int count(String condition) throws Exception {
    return Integer.parseInt(rows("SELECT COUNT(*) FROM EPL_PRODUCTS WHERE " + condition).get(0));
  }

  /**
   * Keeps only the first column of each row, as a string, in result order.
   */
  private List<String> rows(String query) throws Exception {
    List<String> rows = new ArrayList<>();
    try (Statement statement = db.createStatement(); ResultSet result = statement.executeQuery(query)) {
      while (result.next()) {
        rows.add(result.getString(1));
      }
    }
    return rows;
  }

  /**
   * Runs the statements in order on the test's own connection through one Statement.
   */
  private void sql(String... statements) throws Exception {
    try (Statement statement = db.createStatement()) {
      for (String each : statements) {
        statement.execute(each);
      }
    }
  }
}
