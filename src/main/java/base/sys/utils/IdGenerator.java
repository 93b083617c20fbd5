/*
 * Produces process-local IDs by appending an atomically incremented counter to a type prefix; for
 * example "msg" gives "msg1", then "msg2".
 */
package base.sys.utils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 生成全局Id
 */
public class IdGenerator {

    private static AtomicInteger counter = new AtomicInteger(0);

    private static AtomicInteger sequence = new AtomicInteger(0);

    public static String generateId(String type) {
        // Starts at 1 after each process start, so IDs are unique only within one process.
        int counterInc = counter.incrementAndGet();
        return type + counterInc;
    }

}
