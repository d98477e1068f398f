/*
 * Checks that building a context with Log4jConfiguration sets both the root logger and the
 * com.renteren logger to the level in the log4j.level system property. It also checks that neither
 * changes when the property is absent.
 */
package com.renteren.common.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.junit.After;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class Log4jConfigurationTest {

    @After
    public void reset() {
        // Clears the property so the next test starts without it.
        System.clearProperty("log4j.level");
        LogManager.getRootLogger().setLevel(Level.DEBUG);
        // A null level makes com.renteren inherit from the root logger again, undoing what the
        // first test set.
        LogManager.getLogger("com.renteren").setLevel(null);
    }

    @Test
    public void resetsLevelsFromTheSystemProperty() {
        System.setProperty("log4j.level", "WARN");
        new AnnotationConfigApplicationContext(Log4jConfiguration.class).close();
        assertEquals(Level.WARN, LogManager.getRootLogger().getLevel());
        assertEquals(Level.WARN, LogManager.getLogger("com.renteren").getLevel());
    }

    @Test
    public void leavesLevelsWithoutTheProperty() {
        new AnnotationConfigApplicationContext(Log4jConfiguration.class).close();
        assertEquals(Level.DEBUG, LogManager.getRootLogger().getLevel());
        assertNull(LogManager.getLogger("com.renteren").getLevel());
    }
}
