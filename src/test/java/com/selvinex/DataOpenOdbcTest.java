/*
 * Builds an H2 database under a temporary folder with an ITEMS table of two rows, then opens that
 * table through CoData.runDataOpen and checks what lands in the Data object. The first row has
 * every column type filled and the second is mostly NULL. The "odbc.shop" property maps the data
 * source name to the H2 URL. The "cohort" property is pointed at the folder for the duration of
 * check() and restored in finally. The test also checks the errors reported for a malformed name
 * or an unknown data source.
 */
package com.selvinex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * File : Open : ODBC through CoData.runDataOpen, with the data source "shop" set up as
 * -Dodbc.shop=jdbc:h2:... (see stubs/sun/jdbc/odbc/JdbcOdbcDriver.java).
 */
public class DataOpenOdbcTest {

    @TempDir
    Path dir;

    @Test
    void odbcImport() throws Exception {
        // A file-based H2 URL, so the database lives in the temp folder and is still there when
        // runDataOpen connects separately.
        String url = "jdbc:h2:" + dir.resolve("shop").toString();
        try (Connection c = DriverManager.getConnection(url, "sa", "");
             Statement s = c.createStatement()) {
            s.execute("CREATE TABLE ITEMS (NAME VARCHAR(20), QTY DOUBLE, D DATE, T TIME, " +
                "TS TIMESTAMP)");
            // The second row leaves four columns NULL so the test can check how empty values come
            // through.
            Object[][] rows = {{"Ann", Double.valueOf(2.5), Date.valueOf("2024-03-05"),
                Time.valueOf("13:45:10"), Timestamp.valueOf("2024-03-05 13:45:10")},
                {"Bob", null, null, null, null}};
            try (PreparedStatement p = c.prepareStatement("INSERT INTO ITEMS VALUES (?, ?, ?, ?, ?)")) {
                for (int row = 0; row < rows.length; row++) {
                    // JDBC parameters are 1-based, hence col + 1.
                    for (int col = 0; col < 5; col++)
                        p.setObject(col + 1, rows[row][col]);
                    p.executeUpdate();
                }
            }
        }
        String oldCohort = System.getProperty("cohort");
        System.setProperty("cohort", dir.toString() + "/");
        System.setProperty("odbc.shop", url);
        try {
            check();
        } finally {
            // System.setProperty rejects a null value, so an absent old value has to be cleared
            // instead of reset.
            if (oldCohort == null) System.clearProperty("cohort");
            else System.setProperty("cohort", oldCohort);
        }
    }

    private void check() {
        CoData coData = new CoData();
        // Fetched before any open and checked afterwards, so the assertions show runDataOpen
        // filling this same Data object in place.
        Data data = coData.data[0];

        // the file name as SDFileOpenODBC makes it: dataSource.table|user|password
        coData.runDataOpen(FileType.odbc, 0, "", "", "shop.ITEMS|sa|", 0, 0, "");
        // An empty run error means the open succeeded.
        assertEquals("", coData.getRunError());
        assertEquals(5, data.nCols());
        assertEquals(2, data.nRows());
        String[] names = {"NAME", "QTY", "D", "T", "TS"};
        // The timestamp's text uses ":" between date and time and keeps the ".0" fraction, unlike
        // Timestamp.toString.
        String[] row1 = {"Ann", "2.5", "2024-03-05", "13:45:10", "2024-03-05:13:45:10.0"};
        // Data columns and rows are numbered from 1.
        for (int col = 1; col <= 5; col++) {
            assertEquals(names[col - 1], data.getName(col));
            assertEquals(row1[col - 1], data.getString(col, 1));
        }
        // NULLs are left empty
        assertEquals("Bob", data.getString(1, 2));
        // Column 3 of row 2 is the NULL date, which comes back as "".
        assertEquals("", data.getString(3, 2));

        // no data source name, no table name, a data source that isn't set up
        coData.runDataOpen(FileType.odbc, 0, "", "", ".ITEMS|sa|", 0, 0, "");
        // indexOf(...) > 0 rather than >= 0 also requires some text before the quoted message.
        assertTrue(coData.getRunError().indexOf("The main part of the file name is ''.") > 0);
        coData.runDataOpen(FileType.odbc, 0, "", "", "shop.|sa|", 0, 0, "");
        assertTrue(coData.getRunError().indexOf("The extension part of the file name is ''.") > 0);
        // No "odbc.nowhere" property is set, so the connection itself fails.
        coData.runDataOpen(FileType.odbc, 0, "", "", "nowhere.ITEMS||", 0, 0, "");
        assertTrue(coData.getRunError().indexOf("Failed to connect to database:") > 0);
        // The three failed opens leave the earlier table untouched.
        assertEquals("Bob", data.getString(1, 2));
    }
}
