/*
 * Immutable review content: a title, HTML body text and an expiry date-time, all kept as strings
 * set once by the constructor.
 */
package kr.co.prinovo.manager.api.model;

public class ReviewResult {
    public final String title;
    public final String contentsHtml;
    public final String expireDateTime;

    public ReviewResult(String title, String contentsHtml, String expireDateTime) {
        this.title = title;
        this.contentsHtml = contentsHtml;
        this.expireDateTime = expireDateTime;
    }
}
