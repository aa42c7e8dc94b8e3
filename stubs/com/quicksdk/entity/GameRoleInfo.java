/* Stand-in for the game framework (package com.quicksdk), which loads the adapter and can't be had here. */
package com.quicksdk.entity;

/** The game's role, as the game hands it over. */
public class GameRoleInfo {

	private String serverID;
	private String serverName;
	private String gameRoleID;
	private String gameRoleName;
	private String gameRoleLevel;
	private String gameBalance;
	private String vipLevel;
	private String partyName;
	private String partyRoleId;
	private String gameRolePower;
	private String gameRoleGender;
	private String professionId;
	private String profession;
	private String friendlist;

	public String getServerID() {
		return serverID;
	}

	public void setServerID(String serverID) {
		this.serverID = serverID;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getGameRoleID() {
		return gameRoleID;
	}

	public void setGameRoleID(String gameRoleID) {
		this.gameRoleID = gameRoleID;
	}

	public String getGameRoleName() {
		return gameRoleName;
	}

	public void setGameRoleName(String gameRoleName) {
		this.gameRoleName = gameRoleName;
	}

	public String getGameRoleLevel() {
		return gameRoleLevel;
	}

	public void setGameRoleLevel(String gameRoleLevel) {
		this.gameRoleLevel = gameRoleLevel;
	}

	public String getGameBalance() {
		return gameBalance;
	}

	public void setGameBalance(String gameBalance) {
		this.gameBalance = gameBalance;
	}

	public String getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}

	public String getPartyName() {
		return partyName;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	public String getPartyRoleId() {
		return partyRoleId;
	}

	public void setPartyRoleId(String partyRoleId) {
		this.partyRoleId = partyRoleId;
	}

	public String getGameRolePower() {
		return gameRolePower;
	}

	public void setGameRolePower(String gameRolePower) {
		this.gameRolePower = gameRolePower;
	}

	public String getGameRoleGender() {
		return gameRoleGender;
	}

	public void setGameRoleGender(String gameRoleGender) {
		this.gameRoleGender = gameRoleGender;
	}

	public String getProfessionId() {
		return professionId;
	}

	public void setProfessionId(String professionId) {
		this.professionId = professionId;
	}

	public String getProfession() {
		return profession;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	public String getFriendlist() {
		return friendlist;
	}

	public void setFriendlist(String friendlist) {
		this.friendlist = friendlist;
	}
}
