/* Stand-in for the channel's account-and-payment SDK (package com.bstsdk.usrcck), a sign-in and billing service that can't be had here. */
package com.bstsdk.usrcck.model;

/** The role data that the SDK uploads and sends with a recharge. */
public class GameRoleData {

	private String serverId;
	private String serverName;
	private String roleId;
	private String roleName;
	private String roleLevel;
	private String roleBalance;
	private String vipLevel;
	private String partyName;
	private String partyRoleId;
	private String rolePower;
	private String roleGender;
	private String professionId;
	private String profession;
	private String friendList;
	private String eventName;

	public String getServerId() {
		return serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public String getRoleId() {
		return roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setRoleBalance(String roleBalance) {
		this.roleBalance = roleBalance;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	public void setPartyRoleId(String partyRoleId) {
		this.partyRoleId = partyRoleId;
	}

	public void setRolePower(String rolePower) {
		this.rolePower = rolePower;
	}

	public void setRoleGender(String roleGender) {
		this.roleGender = roleGender;
	}

	public void setProfessionId(String professionId) {
		this.professionId = professionId;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	public void setFriendList(String friendList) {
		this.friendList = friendList;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	@Override
	public String toString() {
		return "serverId=" + serverId
			+ " serverName=" + serverName
			+ " roleId=" + roleId
			+ " roleName=" + roleName
			+ " roleLevel=" + roleLevel
			+ " roleBalance=" + roleBalance
			+ " vipLevel=" + vipLevel
			+ " partyName=" + partyName
			+ " partyRoleId=" + partyRoleId
			+ " rolePower=" + rolePower
			+ " roleGender=" + roleGender
			+ " professionId=" + professionId
			+ " profession=" + profession
			+ " friendList=" + friendList
			+ " eventName=" + eventName;
	}
}
