/*
 * Loads the common Spring context once for the class and seeds four FDB views with native SQL
 * before any test runs. The tests then drive beans from the context: the DDI and package-size file
 * readers, BlobHandler, Hibernate persistence of VistA updates, and the FDB monograph and
 * warning-label query capabilities. All database work goes through inTransaction, which opens a
 * Spring transaction so getCurrentSession has a bound session. The context and the seeded rows are
 * shared by every test, so rows saved in one test stay visible to later ones.
 */
package gov.va.med.pharmacy.peps.domain.common.utility;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gov.va.med.pharmacy.peps.common.exception.DomainValidationException;
import gov.va.med.pharmacy.peps.domain.common.model.DataObject;
import gov.va.med.pharmacy.peps.domain.common.model.EplDdiSeverityDo;
import gov.va.med.pharmacy.peps.domain.common.model.EplDrugDrugInteractionDo;
import gov.va.med.pharmacy.peps.domain.common.model.EplIngredientDo;
import gov.va.med.pharmacy.peps.domain.common.model.EplNdfUpdateFileDo;
import gov.va.med.pharmacy.peps.domain.common.model.EplPackageSizeDo;
import gov.va.med.pharmacy.peps.domain.common.model.EplVistaStatusDo;
import gov.va.med.pharmacy.peps.domain.common.model.EplVistaUpdateDo;

import java.io.ByteArrayInputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Blob;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.hibernate.ScrollableResults;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

class CommonContextTest {

    private static ClassPathXmlApplicationContext context;

    @TempDir
    Path dir;

    @BeforeAll
    static void loadContextWithFdbViews() {
        // Fixes the default locale before the context loads, so parsing and formatting that use
        // the default locale do not vary by machine.
        Locale.setDefault(Locale.US);
        context = new ClassPathXmlApplicationContext("peps-common-context.xml");
        // The seed mixes rows the queries should return with rows they should skip: monograph 30
        // and LWID 0003 use language 2, and LWID 0000 is linked to no GCN. Rows are inserted out
        // of sequence order so the tests can check ordering.
        sql("INSERT INTO FDB_MONOGRAPH_PEM_V (MONOGRAPHID, LANGUAGEID, SECTIONCODE, SEQUENCENUMBER, LINETEXT) VALUES "
                + "(20, 1, 'T', 1, 'HEPARIN - INJECTION'), (10, 1, 'T', 1, 'WARFARIN - ORAL'), "
                + "(10, 1, 'U', 3, 'uses 2'), (10, 1, 'U', 2, 'uses 1'), (30, 2, 'T', 1, 'WARFARINA'), "
                + "(0, 1, 'T', 1, 'none')",
            "INSERT INTO FDB_GCNSEQNO_PEM_V (GCNSEQNO, MONOGRAPHID) VALUES (200, 20), (100, 10), (300, 30), (400, 0)",
            "INSERT INTO FDB_PLBLWARNINGS_V (LWID, LANGUAGEID, SEQUENCENUMBER, WARNINGTEXT) VALUES "
                + "('0001', 1, 2, 'with food'), ('0001', 1, 1, 'Take'), ('0002', 1, 1, 'Avoid sun'), "
                + "('0000', 1, 1, 'no label'), ('0003', 2, 1, 'Tomar')",
            "INSERT INTO FDB_GCNSEQNO_PLBLW_V (GCNSEQNO, LWID, PRIORITY) VALUES "
                + "(200, '0002', 1), (100, '0001', 2), (100, '0003', 1), (100, '0001', 1)");
    }

    @AfterAll
    static void closeContext() {
        context.close();
    }

    @Test
    void drugDrugInteractionsAreImported() throws Exception {
        // The ingredients and the CRITICAL severity must exist before import. UNKNOWN and MINOR
        // are deliberately left out.
        inTransaction(session -> {
            for (String name : List.of("WARFARIN", "ASPIRIN", "HEPARIN")) {
                EplIngredientDo ingredient = audited(new EplIngredientDo());
                ingredient.setName(name);
                session.save(ingredient);
            }
            EplDdiSeverityDo severity = audited(new EplDdiSeverityDo());
            severity.setName("CRITICAL");
            return session.save(severity);
        });
        DDIFileReader reader = context.getBean(DDIFileReader.class);
        // Record 102 names an ingredient that does not exist and is expected to be skipped. Record
        // 103 names a missing severity and is expected to be saved with none.
        reader.setFile(file("101^WARFARIN/ASPIRIN^WARFARIN^ASPIRIN^CRITICAL^Yes^2^Yes^Jan 05,2010\n"
                + "102^WARFARIN/UNKNOWN^WARFARIN^UNKNOWN^CRITICAL^Yes^1^^\n"
                + "103^HEPARIN/ASPIRIN^HEPARIN^ASPIRIN^MINOR^No^1^^\n"));
        reader.processFile();

        // Yes becomes true, and "Jan 05,2010" is read as 2010-01-05. Imported rows carry MIGRATOR
        // as creator, not the TEST value set on the seeded rows.
        assertEquals("101 WARFARIN/ASPIRIN WARFARIN ASPIRIN CRITICAL true 2 true 2010-01-05 MIGRATOR, "
                + "103 HEPARIN/ASPIRIN HEPARIN ASPIRIN - false 1 null - MIGRATOR",
                all(EplDrugDrugInteractionDo.class, "vistaIen", d -> d.getVistaIen() + " " + d.getInteractionName()
                        + " " + d.getDrugIngredient1().getName() + " " + d.getDrugIngredient2().getName()
                        + " " + (d.getSeverity() == null ? "-" : d.getSeverity().getName())
                        + " " + d.isNationallyEntered() + " " + d.getTotalIndexes() + " " + d.getLocallyEdited()
                        + " " + (d.getInactivationDate() == null ? "-"
                                : new SimpleDateFormat("yyyy-MM-dd").format(d.getInactivationDate()))
                        + " " + d.getCreatedBy()));
    }

    @Test
    void packageSizesAreImportedAndABadSizeIsRefused() throws Exception {
        PackageSizeFileReader reader = context.getBean(PackageSizeFileReader.class);
        // The "ten" line is expected to be skipped, and "1,000" is read as 1000.0.
        reader.setFile(file("1^TAB^2.5\n2^TAB^ten\n3^BOTTLE^1,000\n"));
        reader.processFile();

        assertEquals("1:2.5:MIGRATOR, 3:1000.0:MIGRATOR", all(EplPackageSizeDo.class, "ndfPackageSizeIen",
                p -> p.getNdfPackageSizeIen() + ":" + p.getPackageSize() + ":" + p.getCreatedBy()));
        // Calling processTokens directly surfaces the refusal that processFile absorbed, and the
        // message must quote the bad value.
        DomainValidationException refused = assertThrows(DomainValidationException.class,
                () -> reader.processTokens(new String[] {"2", "TAB", "ten"}));
        assertTrue(refused.getMessage().contains("\"ten\""), refused.getMessage());

        // The file is closed before use, yet processFile must return normally within ten seconds,
        // since a preemptive timeout also fails on any exception.
        RandomAccessFile unreadable = file("4^TAB^1\n");
        unreadable.close();
        reader.setFile(unreadable);
        assertTimeoutPreemptively(Duration.ofSeconds(10), reader::processFile);
    }

    @Test
    void blobsAreCreatedAndReadBack() throws Exception {
        BlobHandler blobs = context.getBean(BlobHandler.class);
        byte[] bytes = "monograph".getBytes();
        // Runs inside a transaction, and checked exceptions are wrapped because Function cannot
        // throw them. Both the byte-array and the stream-with-length ways of creating a blob must
        // round-trip the same bytes.
        inTransaction(session -> {
            try {
                assertArrayEquals(bytes, blobs.toByteArray(blobs.createBlob(bytes)));
                Blob streamed = blobs.createBlob(new ByteArrayInputStream(bytes), (long) bytes.length);
                assertArrayEquals(bytes, blobs.getStream(streamed).readAllBytes());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return null;
        });
        // A BlobHandler built outside the context is unconfigured and must fail its
        // afterPropertiesSet check.
        assertThrows(Exception.class, () -> new BlobHandler().afterPropertiesSet());
    }

    @Test
    void vistaUpdatesAreSavedWithTheirStatusAndOptionalFile() {
        // The status and file are saved before the updates that refer to them. The array holds the
        // two update ids followed by the file id.
        Long[] ids = inTransaction(session -> {
            EplVistaStatusDo status = new EplVistaStatusDo(null, "LOADER", new Date());
            status.setStatusName("SENT");
            session.save(status);
            EplNdfUpdateFileDo file = new EplNdfUpdateFileDo();
            session.save(file);
            return new Long[] {(Long) session.save(new EplVistaUpdateDo(null, status, null, 512)),
                (Long) session.save(new EplVistaUpdateDo(null, status, file, 640)), file.getId()};
        });

        // Reads back in a new transaction. Only the first two array entries are update ids, and
        // the update saved without a file must come back with a null file.
        assertEquals("512 SENT null, 640 SENT " + ids[2], inTransaction(session -> Arrays.stream(ids, 0, 2)
                .map(id -> session.get(EplVistaUpdateDo.class, id))
                .map(u -> u.getSite() + " " + u.getEplVistaStatus().getStatusName() + " "
                        + (u.getEplNdfUpdateFileDo() == null ? null : u.getEplNdfUpdateFileDo().getId()))
                .collect(Collectors.joining(", "))));
    }

    @Test
    void gcnMonographQueries() {
        FdbGcnseqnoPemVDomainCapability capability = context.getBean(FdbGcnseqnoPemVDomainCapability.class);

        // For language 1, GCN 300 (language 2) and 400 (monograph 0) are left out of the list. The
        // maximum is still 400 while the count is 2.
        assertEquals("100:10 200:20", inTransaction(s -> capability.retreiveGcnsMonographids(1L).stream()
                .map(v -> v.getGcnseqno() + ":" + v.getMonographid()).collect(Collectors.joining(" "))));
        assertEquals(400L, (long) inTransaction(s -> capability.retrieveMaxGcn(1L)));
        assertEquals(2L, (long) inTransaction(s -> capability.retrieveGcnCount(1L)));
    }

    @Test
    void gcnWarningLabelQueries() {
        FdbGcnseqnoPlblwVDomainCapability capability = context.getBean(FdbGcnseqnoPlblwVDomainCapability.class);

        // Expected: 0000 is missing because no GCN links to it, and 0003 because it is language 2.
        assertEquals(List.of("0001", "0002"), inTransaction(s -> capability.retreiveLwIdMapByLanguageId(1L)));
        // One entry per link row, so GCN 100 appears three times, including the duplicate 0001
        // link.
        assertEquals(List.of(100L, 100L, 100L, 200L), inTransaction(s -> capability.retreiveAllGcnsMap()));
        assertEquals("100:0001:1 100:0001:2 100:0003:1 200:0002:1",
                inTransaction(s -> capability.retreiveGcnLwIdAndPriorityMap().stream()
                        .map(v -> v.getGcnseqno() + ":" + v.getLwid() + ":" + v.getPriority())
                        .collect(Collectors.joining(" "))));
    }

    @Test
    void monographQueries() {
        FdbMonographPemVDomainCapability capability = context.getBean(FdbMonographPemVDomainCapability.class);

        // Rows come back ordered by monograph, section and sequence, so "uses 1" precedes "uses 2"
        // despite insert order. Monograph 0 is absent here, though it appears in the titles below.
        assertEquals("[10, T, WARFARIN - ORAL, 1] [10, U, uses 1, 2] [10, U, uses 2, 2] [20, T, HEPARIN - INJECTION, 1]",
                inTransaction(s -> {
                    List<String> rows = new ArrayList<>();
                    ScrollableResults results = capability.retreiveMonographidsBylanguageid(1L);
                    while (results.next()) {
                        rows.add(Arrays.toString(results.get()));
                    }
                    results.close();
                    return String.join(" ", rows);
                }));
        assertEquals("0:none 10:WARFARIN - ORAL 20:HEPARIN - INJECTION",
                inTransaction(s -> capability.retreiveMonographTitlesBylanguageid(1L).stream()
                        .map(v -> v.getMonographid() + ":" + v.getTitle()).collect(Collectors.joining(" "))));
        // The maximum is 20, because monograph 30 is language 2. Language 2 has one monograph, and
        // the full count is 3.
        assertEquals(20L, (long) inTransaction(s -> capability.retrieveMaxMonographidByLanguageid(1L)));
        assertEquals(1L, (long) inTransaction(s -> capability.retrieveMonographCountByLanguageid(2L)));
        assertEquals(3, (int) inTransaction(s -> capability.retrieveFullCountMonographIds()));
    }

    @Test
    void warningLabelQueries() {
        FdbPlblwarningsVDomainCapability capability = context.getBean(FdbPlblwarningsVDomainCapability.class);

        // Lines are ordered by sequence number, so "Take" precedes "with food", and the unlinked
        // 0000 label is absent.
        assertEquals("[0001, Take, 2] [0001, with food, 2] [0002, Avoid sun, 1]",
                inTransaction(s -> capability.retreiveWarningLabelByLanguageId(1L).stream()
                        .map(Arrays::toString).collect(Collectors.joining(" "))));
        assertEquals(3L, (long) inTransaction(s -> capability.retrieveWarningLabelCount(1L)));
        assertEquals("0003", inTransaction(s -> capability.retrieveMaxLwid(2L)));
    }

    /**
     * Each call builds a new TransactionTemplate, which commits when work returns and rolls back
     * if it throws an unchecked exception.
     */
    private static <T> T inTransaction(Function<Session, T> work) {
        return new TransactionTemplate(context.getBean(PlatformTransactionManager.class)).execute(
                status -> work.apply(context.getBean(SessionFactory.class).getCurrentSession()));
    }

    /**
     * All statements run in one transaction, so a failing statement rolls back the whole seed.
     */
    private static void sql(String... statements) {
        inTransaction(session -> {
            for (String statement : statements) {
                session.createSQLQuery(statement).executeUpdate();
            }
            return null;
        });
    }

    /**
     * Builds HQL from the entity's simple name and the given property, then joins each entity's
     * rendering with ", ".
     */
    private static <T> String all(Class<T> type, String order, Function<T, String> shown) {
        return inTransaction(session -> session.createQuery("FROM " + type.getSimpleName() + " ORDER BY " + order, type)
                .list().stream().map(shown).collect(Collectors.joining(", ")));
    }

    /**
     * Fills the creation audit fields before save and returns the same object, so it can wrap a
     * constructor call.
     */
    private static <T extends DataObject> T audited(T data) {
        data.setCreatedBy("TEST");
        data.setCreatedDtm(new Date());
        return data;
    }

    /**
     * Each call overwrites the same import.txt and opens it read-only.
     */
    private RandomAccessFile file(String lines) throws Exception {
        return new RandomAccessFile(Files.writeString(dir.resolve("import.txt"), lines).toFile(), "r");
    }
}
