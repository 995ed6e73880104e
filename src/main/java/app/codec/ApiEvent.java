package app.codec;

/** An event naming the API it came from; {@link ApiEncoder} writes it. */
public final class ApiEvent {
  public final String api;

  public ApiEvent(String api) {
    this.api = api;
  }
}
