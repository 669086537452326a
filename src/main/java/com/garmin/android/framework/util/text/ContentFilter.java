/*
 * Removes every match of one compiled regular expression from strings, using a single shared
 * instance. InjectConfiguration binds a factory that calls the protected constructor, and
 * getInstance asks the injector for the singleton of this class.
 */
package com.garmin.android.framework.util.text;

import com.garmin.android.framework.util.designpattern.Factory;
import com.garmin.android.framework.util.inject.Configuration;
import com.garmin.android.framework.util.inject.Injector;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentFilter {
    
    public static class InjectConfiguration extends Configuration {
        @Override
        public void configure() {
            bindFactory(ContentFilter.class, new Factory<ContentFilter>() {
                @Override
                public ContentFilter create() {
                    return new ContentFilter();
                }
            });
        }
    }

    static public ContentFilter getInstance() {
        return Injector.singletonOf(ContentFilter.class);
    }
    
    private final Pattern emojiPattern = Pattern.compile("");
    
    /**
     * Protected, so code outside this package and its subclasses must go through getInstance.
     */
    protected ContentFilter() {
    }

    public String filterEmoji(String text) {
        // The pattern is compiled once per instance and reused on each call; a null text throws
        // here.
        Matcher emojiMatcher = emojiPattern.matcher(text);
        return emojiMatcher.replaceAll("");
    }
    
}
