package com.quaveza;

import java.util.Collections;
import java.util.List;

/**
 * The local coin account: its user name and the ledger; the balance is the sum of the ledger.
 */
public class UserRecord {
    private final String userName;
    private final List<TaskRecord> records;

    public UserRecord(String userName, List<TaskRecord> records) {
        this.userName = userName;
        // Callers get a read-only view, and changes to the passed list still show through it.
        this.records = Collections.unmodifiableList(records);
    }

    public String getUserName() {
        return userName;
    }

    /** Ledger lines, oldest first. */
    public List<TaskRecord> getRecords() {
        return records;
    }

    public int getMoney() {
        // The sum of every line's reward; an empty ledger gives 0.
        int money = 0;
        for (TaskRecord record : records) {
            money += record.getReward();
        }
        return money;
    }
}
