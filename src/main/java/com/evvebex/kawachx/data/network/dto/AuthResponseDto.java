package com.evvebex.kawachx.data.network.dto;

import com.evvebex.kawachx.domain.model.Client;
import com.evvebex.kawachx.domain.model.User;

/**
 * Answer to login and user-details calls. Java, because callers read isNew both as the property
 * {@code res.isNew} and as the call {@code isNew()}.
 */
public final class AuthResponseDto {
  public boolean error;

  public String response;

  public User user;

  public Client client;

  private boolean isNew;

  public boolean isNew() {
    return isNew;
  }

  @Override
  public String toString() {
    return "AuthResponseDto(error=" + error + ", response=" + response + ", isNew=" + isNew
        + ", user=" + user + ", client=" + client + ")";
  }
}
