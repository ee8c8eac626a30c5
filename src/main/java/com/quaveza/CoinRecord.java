package com.quaveza;

import java.io.Serializable;
import java.util.List;

public class CoinRecord implements Serializable {


    public long total;

    public long reward;

    public long income;


    public long expense;


    public long fee;


    public long pendingAmount;

    public long timestamp;

    public long count;

    public List<CacheItem2> rewardList;

    public List<CacheItem2> bonusList;

    public List<CacheItem2> incomeList;

    public List<CacheItem2> expenseList;

    public List<CacheItem2> orderList;

    public List<CacheItem2> feeList;


    public void setTotal(long total) {
        this.total = total;
    }

    public long getFee() {
        return fee;
    }

    public long getIncome() {
        return income;
    }


    public void setReward(long reward) {
        this.reward = reward;
    }

    public List<CacheItem2> getOrderList() {
        return orderList;
    }

    public long getReward() {
        return reward;
    }

    public List<CacheItem2> getExpenseList() {
        return expenseList;
    }

    public void setIncome(long income) {
        this.income = income;
    }

    public List<CacheItem2> getBonusList() {
        return bonusList;
    }


    public void setExpense(long expense) {
        this.expense = expense;
    }


    public long getExpense() {
        return expense;
    }

    public void setFee(long fee) {
        this.fee = fee;
    }

    public long getPendingAmount() {
        return pendingAmount;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<CacheItem2> getRewardList() {
        return rewardList;
    }

    public void setOrderList(List<CacheItem2> orderList) {
        this.orderList = orderList;
    }

    public List<CacheItem2> getIncomeList() {
        return incomeList;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setBonusList(List<CacheItem2> bonusList) {
        this.bonusList = bonusList;
    }

    public void setPendingAmount(long pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public void setExpenseList(List<CacheItem2> expenseList) {
        this.expenseList = expenseList;
    }


    public void setRewardList(List<CacheItem2> rewardList) {
        this.rewardList = rewardList;
    }

    public long getCount() {
        return count;
    }

    public void setFeeList(List<CacheItem2> feeList) {
        this.feeList = feeList;
    }

    public long getTotal() {
        return total;
    }

    public void setIncomeList(List<CacheItem2> incomeList) {
        this.incomeList = incomeList;
    }

    public List<CacheItem2> getFeeList() {
        return feeList;
    }
}
