/* Stand-in for the channel's account-and-payment SDK (package com.bstsdk.usrcck), a sign-in and billing service that can't be had here. */
package com.bstsdk.usrcck.model;

/** The order that a recharge pays. */
public class OrderInfo {

	private String cpOrderID;
	private double amount;
	private int count;
	private String goodsID;
	private String goodsName;
	private String goodsDesc;
	private String extrasParams;

	public void setCpOrderID(String cpOrderID) {
		this.cpOrderID = cpOrderID;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setGoodsID(String goodsID) {
		this.goodsID = goodsID;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setGoodsDesc(String goodsDesc) {
		this.goodsDesc = goodsDesc;
	}

	public void setExtrasParams(String extrasParams) {
		this.extrasParams = extrasParams;
	}

	@Override
	public String toString() {
		return "cpOrderID=" + cpOrderID
			+ " amount=" + amount
			+ " count=" + count
			+ " goodsID=" + goodsID
			+ " goodsName=" + goodsName
			+ " goodsDesc=" + goodsDesc
			+ " extrasParams=" + extrasParams;
	}
}
