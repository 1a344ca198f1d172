/*
 * Builds the NetComponent. The Builder needs a BaseComponent and a JsonUtils before build, which
 * passes the base component's application and the JsonUtils to the implementation. The
 * implementation creates the Retrofit once in its constructor and returns that object on every
 * retrofit call. gson instead asks JsonUtils on each call.
 */
package net;

import com.evdevex.library.base.LibraryApplication;
import com.google.gson.Gson;

import common.BaseComponent;

import dagger.internal.Preconditions;

import json.JsonUtils;

import retrofit2.Retrofit;

public final class DaggerNetComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BaseComponent baseComponent;

    private JsonUtils jsonUtils;

    private Builder() {
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      // Null is rejected when it is set, not later at build.
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public Builder jsonUtils(JsonUtils jsonUtils) {
      this.jsonUtils = Preconditions.checkNotNull(jsonUtils);
      return this;
    }

    public NetComponent build() {
      // If either value was never set, build throws instead of creating a component.
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      Preconditions.checkBuilderRequirement(jsonUtils, JsonUtils.class);
      return new NetComponentImpl(baseComponent.application(), jsonUtils);
    }
  }

  /**
   * The main Retrofit is built once, against the application's domainUrl() at build time.
   */
  private static final class NetComponentImpl implements NetComponent {
    private final JsonUtils jsonUtils;

    private final Retrofit retrofit;

    private NetComponentImpl(LibraryApplication application, JsonUtils jsonUtils) {
      this.jsonUtils = jsonUtils;
      // domainUrl() is read only here, so a later change to it does not reach this Retrofit.
      this.retrofit = jsonUtils.provideRetrofit(application.domainUrl());
    }

    @Override
    public Retrofit retrofit() {
      return retrofit;
    }

    @Override
    public Gson gson() {
      // Fails if provideGson returns null.
      return Preconditions.checkNotNullFromProvides(jsonUtils.provideGson());
    }
  }
}
