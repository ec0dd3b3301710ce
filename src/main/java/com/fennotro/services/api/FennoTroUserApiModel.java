/*
 * Jackson maps the JSON body of a user response onto this class, adding the user, person, funds,
 * auth and permission sections to whatever GFMApiResponse already holds. Unknown keys are skipped,
 * so new server fields do not break parsing. Any section missing from the body stays null, so
 * callers must check each getter's result before use. Getters and setters only pass references
 * through; nothing is copied or validated.
 */
package com.FennoTro.services.api;

import com.FennoTro.data.database.realms.AuthenticatedUserModel;
import com.FennoTro.data.database.realms.ExperimentModel;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.PersonModel;
import com.FennoTro.data.database.realms.UserModel;
import com.FennoTro.data.database.realms.UserPermissionsModel;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FennoTroUserApiModel extends GFMApiResponse{
	/**
	 * The JSON key user_app_features fills the experiments list, so the wire name and the Java
	 * name differ.
	 */
	@JsonProperty("user_app_features")
	List<ExperimentModel> experiments;

	@JsonProperty("user")
	UserModel user;

	@JsonProperty("person")
	PersonModel person;

	@JsonProperty("funds")
	List<FundModel> funds;

	@JsonProperty("auth")
	AuthenticatedUserModel auth;

	/**
	 * Read from the user_permissions key; the field name does not match the JSON key, as with
	 * experiments.
	 */
	@JsonProperty("user_permissions")
	UserPermissionsModel userPermissionsModel;


	/**
	 * Kept empty so Jackson can build the object with no arguments before it sets the fields.
	 */
	public FennoTroUserApiModel() {

	}

	public List<ExperimentModel> getExperiments() {
		return experiments;
	}

	public void setExperiments(List<ExperimentModel> experiments) {
		this.experiments = experiments;
	}

	public UserModel getUser() {
		return user;
	}

	public void setUser(UserModel user) {
		this.user = user;
	}

	public PersonModel getPerson() {
		return person;
	}

	public void setPerson(PersonModel person) {
		this.person = person;
	}

	public List<FundModel> getFunds() {
		return funds;
	}

	public void setFunds(List<FundModel> funds) {
		this.funds = funds;
	}

	public AuthenticatedUserModel getAuth() {
		return auth;
	}

	public void setAuth(AuthenticatedUserModel auth) {
		this.auth = auth;
	}

	public UserPermissionsModel getUserPermissionsModel() {
		return userPermissionsModel;
	}

	public void setUserPermissionsModel(UserPermissionsModel userPermissionsModel) {
		this.userPermissionsModel = userPermissionsModel;
	}
}
