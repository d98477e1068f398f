/*
 * Once Spring has built this component, reads the log4j.level system property and applies that
 * level to the log4j root logger and the com.renteren, java.sql and org.apache.ibatis loggers,
 * logging each change through SLF4J. With the property unset or empty nothing changes.
 */
package com.renteren.common.log;

import javax.annotation.PostConstruct;

import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 初始化日志级别
 *
 */
@Component
public class Log4jConfiguration {

    Logger logger = LoggerFactory.getLogger(Log4jConfiguration.class);

    /**
     * 初始化日志级别
     */
    @PostConstruct
    public void initLog4jLevel() {
        String logLevel = System.getProperty("log4j.level");
        // A missing property is treated like an empty one so the length test below skips it.
        if (logLevel == null) logLevel = "";
        // Level.toLevel maps the name to a log4j level, e.g. -Dlog4j.level=WARN gives WARN; an
        // unrecognised name falls back to DEBUG.
        if (logLevel.length() > 0 && Level.toLevel(logLevel) != null) {
            LogManager.getRootLogger().setLevel(Level.toLevel(logLevel));
            logger.info("Reset rootLogger log4j log level:" + logLevel);

            if (LogManager.getLogger("com.renteren") != null) {
                logger.info("Reset com.renteren log4j log level:" + logLevel);
                LogManager.getLogger("com.renteren").setLevel(Level.toLevel(logLevel));
            }

            if (LogManager.getLogger("java.sql") != null) {
                logger.info("Reset java.sql log4j log level:" + logLevel);
                LogManager.getLogger("java.sql").setLevel(Level.toLevel(logLevel));
            }
            if (LogManager.getLogger("org.apache.ibatis") != null) {
                logger.info("Reset org.apache.ibatis log4j log level:" + logLevel);
                LogManager.getLogger("org.apache.ibatis").setLevel(Level.toLevel(logLevel));
            }

        }
    }
}
