/*
 * Maps PremiumService objects to rows of the PremiumService table and back, then offers lookups
 * and bulk operations over those rows. Writing goes through populate(ContentValues, ...), which
 * flattens list fields into delimited strings and enums into ordinals; reading goes through
 * populate(PremiumService, Cursor), which reverses this by column position. Finders collect cursor
 * rows into lists, and the supported-service filters then match each service's categories against
 * a device's supported category ids in memory. Deletes and batch inserts each run inside one
 * transaction on the shared db.
 */
package com.garmin.android.apps.phonelink.access.db.tables;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.garmin.android.api.btlink.db.DBTable;
import com.garmin.android.apps.phonelink.model.LiveServiceCategory;
import com.garmin.android.apps.phonelink.model.PndSupportedService;
import com.garmin.android.apps.phonelink.model.PremiumService;
import com.garmin.android.apps.phonelink.model.ServiceSubscriptionType;
import com.garmin.android.apps.phonelink.model.SubscriptionStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class PremiumServiceTable extends BaseDbTable<PremiumService> implements PremiumServiceColumns
{
    public static final String TABLE_NAME = "PremiumService";

    private static final String PROPS_FILE = "db/PremiumServiceTable.properties";

    /**
     * Names the properties resource the base table reads for this table's settings.
     */
    @Override
    protected String getPropsFilePath()
    {
        return PROPS_FILE;
    }

    public PremiumServiceTable()
    {
        super( TABLE_NAME, ALL );
    }

    @Override
    protected long getItemId( PremiumService service )
    {
        return service.getId();
    }

    @Override
    protected PremiumService newItem()
    {
        return new PremiumService();
    }

    @Override
    protected PremiumService setId( PremiumService service, long id )
    {
        service.setId( id );
        return service;
    }

    /**
     * Always allows deletion, so the base class never skips a row on this check.
     */
    @Override
    protected boolean shouldDelete( PremiumService service )
    {
        return true;
    }

    /**
     * Always allows updating, with no per-item condition.
     */
    @Override
    protected boolean shouldUpdate( PremiumService service )
    {
        return true;
    }

    @Override
    public ContentValues populate( ContentValues values, PremiumService service )
    {
        // Categories are stored as their enum ordinals joined by commas, for example ordinals 2
        // and 5 become "2,5".
        values.put( "categoryIds", toString( service.getCategories() ) );

        values.put( "productId", service.getProductId() );
        values.put( "productTitle", service.getTitle() );
        values.put( "listImageUrl", service.getListImageUrl() );
        values.put( "minVersion", service.getMinVersion() );
        values.put( "price", service.getPrice() );
        values.put( "description", service.getDescription() );
        // Stored as the enum ordinal, so reordering ServiceSubscriptionType constants changes how
        // existing rows read back.
        values.put( "subscriptionType", service.getSubscriptionType().ordinal() );
        values.put( "supportedCountries", service.getSupportedCountries() );
        // Screenshot URLs are joined with tabs and split on tabs again when read.
        String ssUrls = android.text.TextUtils.join( "\t", service.getScreenshotImageUrls() );
        values.put( "screenshotUrls", ssUrls );

        values.put( "availableInCountry", service.isAvailableInCountry() ? 1 : 0 );

        return values;
    }

    /**
     * Reads by fixed position, so the cursor's columns must come in this order: id, categoryIds,
     * productId, productTitle, listImageUrl, minVersion, price, description, subscriptionType,
     * supportedCountries, screenshotUrls, availableInCountry.
     */
    @Override
    public PremiumService populate( PremiumService service, Cursor cursor )
    {
        service.setId( cursor.getLong( 0 ) );
        service.setCategories( toCategoryList( cursor.getString( 1 ) ) );
        service.setProductId( cursor.getString( 2 ) );
        service.setTitle( cursor.getString( 3 ) );
        service.setListImageUrl( cursor.getString( 4 ) );
        service.setMinVersion( cursor.getString( 5 ) );
        service.setPrice( cursor.getString( 6 ) );
        service.setDescription( cursor.getString( 7 ) );
        service.setSubscriptionType( ServiceSubscriptionType.fromOrdinal( cursor.getInt( 8 ) ) );
        service.setSupportedCountries( cursor.getString( 9 ) );

        // Cleared first so a reused service object does not keep URLs from an earlier row; a null
        // column leaves the list empty.
        service.getScreenshotImageUrls().clear();
        String ssUrls = cursor.getString( 10 );
        if( ssUrls != null )
        {
            for( String ssUrl : ssUrls.split( "\t" ) )
            {
                // Blank pieces, such as the single empty string that an empty column splits into,
                // are skipped.
                if( ssUrl.trim().length() > 0 )
                {
                    service.addScreenshotImageUrl( ssUrl );
                }
            }
        }

        // Only the stored value 1 counts as available, matching the 1/0 written by populate.
        boolean availableInCountry = cursor.getInt( 11 ) == 1;
        service.setAvailableInCountry( availableInCountry );

        return service;
    }

    public void deleteNonSubscribed()
    {
        db.beginTransaction();
        try
        {
            // Deletes each row whose categoryIds value is not among the category values of
            // ServiceSubscription rows whose status equals the Subscribed ordinal.
            String where =
                    String.format( Locale.US, "%s not in (select %s from ServiceSubscription where %s = %d)", "categoryIds",
                            ServiceSubscriptionColumns.CAT_ID, ServiceSubscriptionColumns.STATUS,
                            SubscriptionStatus.Subscribed.ordinal() );

            Log.v( tag, "where=" + where );
            db.delete( tableName, where, null );
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
        }
    }

    /**
     * Queries rows whose categoryIds value equals the given number, ordered by categoryIds, and
     * returns the first, or null when none match.
     */
    public PremiumService findFirstByCategoryId( final int categoryId )
    {
        final List<PremiumService> fodders = new ArrayList<PremiumService>();

        forEachItemIn( queryFor( String.format( Locale.US, "%s = %d", "categoryIds", categoryId ), null, null, null,
                String.format( Locale.US, "%s", "categoryIds" ) ),

        new DBTable.ItemListener<PremiumService>()
        {
            @Override
            protected boolean accept( final PremiumService service )
            {
                // Null items are skipped; the listener reports whether the item was taken.
                if( service != null )
                {
                    fodders.add( service );
                }
                return service != null;
            }
        } );

        return fodders.size() > 0 ? fodders.get( 0 ) : null;
    }

    /**
     * Same as findFirstByCategoryId but matches the productId column as a quoted SQL string.
     */
    public PremiumService findFirstByProductId( final String productId )
    {
        final List<PremiumService> fodders = new ArrayList<PremiumService>();

        // quotes are doubled so the id stays inside the SQL string literal
        String escapedProductId = productId != null ? productId.replace( "'", "''" ) : null;

        forEachItemIn( queryFor( String.format( "%s = '%s'", "productId", escapedProductId ), null, null, null,
                String.format( Locale.US, "%s", "categoryIds" ) ),

        new DBTable.ItemListener<PremiumService>()
        {
            @Override
            protected boolean accept( final PremiumService service )
            {
                if( service != null )
                {
                    fodders.add( service );
                }
                return service != null;
            }
        } );

        return fodders.size() > 0 ? fodders.get( 0 ) : null;
    }

    public List<PremiumService> findAvailable()
    {
        final List<PremiumService> fodders = new ArrayList<PremiumService>();

        // Matches the 1 that populate stores for services available in the current country.
        forEachItemIn( queryFor( String.format( "%s = 1", "availableInCountry" ), null, null, null, null ),

        new DBTable.ItemListener<PremiumService>()
        {
            @Override
            protected boolean accept( final PremiumService service )
            {
                if( service != null )
                {
                    fodders.add( service );
                }
                return service != null;
            }
        } );

        return fodders;
    }

    /**
     * Returns a list of premium services that are supported
     * by the given set of pnd supported services
     */
    public List<PremiumService> findSupportedIn( Iterable<PndSupportedService> supportedServices )
    {
        return filterForSupported( findAll(), supportedServices );
    }

    /**
     * Returns a list of premium services that are available and that are supported
     * by the given set of pnd supported services
     */
    public List<PremiumService> findAvailableAndSupportedIn( Iterable<PndSupportedService> supportedServices )
    {
        return filterForSupported( findAvailable(), supportedServices );
    }

    /**
     * Binds the string at the given 1-based parameter index, or SQL NULL when the string is null.
     */
    protected void bindStringOrNull( int index, SQLiteStatement stmt, String str )
    {
        if( str != null )
            stmt.bindString( index, str );
        else
            stmt.bindNull( index );
    }

    /**
     * All inserts share one transaction, so an exception from any insert leaves none of the list
     * committed.
     */
    public void batchInsert( Iterable<PremiumService> list )
    {
        db.beginTransaction();
        try
        {
            for( PremiumService s : list )
            {
                insert( s );
            }

            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
        }
    }

    /**
     * Yields an empty string for no categories and no trailing comma otherwise.
     */
    private String toString( Iterable<LiveServiceCategory> categories )
    {
        StringBuilder sb = new StringBuilder();
        for( Iterator<LiveServiceCategory> it = categories.iterator(); it.hasNext(); )
        {
            sb.append( it.next().ordinal() );
            if( it.hasNext() )
            {
                sb.append( "," );
            }
        }
        return sb.toString();
    }

    /**
     * Entries that fail to parse or to map to a category are silently dropped, so "" or "x" yields
     * an empty list and "2,x" keeps only ordinal 2.
     */
    private List<LiveServiceCategory> toCategoryList( String string )
    {
        List<LiveServiceCategory> categories = new ArrayList<LiveServiceCategory>();
        String[] v = string.split( "," );
        for( String s : v )
        {
            try
            {
                categories.add( LiveServiceCategory.fromOrdinal( Integer.valueOf( s ) ) );
            }
            catch( Exception e )
            {
            }
        }    
        return categories;
    }

    /**
     * Keeps each service at most once, in the order of allServices, when any of its categories
     * matches any supported service; supportedServices is iterated again for each service, so it
     * must be re-iterable.
     */
    private List<PremiumService> filterForSupported( List<PremiumService> allServices,
            Iterable<PndSupportedService> supportedServices )
    {
        List<PremiumService> filtered = new ArrayList<PremiumService>();
        for( PremiumService psi : allServices )
        {
            for( PndSupportedService supportedService : supportedServices )
            {
                if( hasCategory( psi, supportedService ) )
                {
                    filtered.add( psi );
                    // Stops after the first match so a service matching several supported entries
                    // is not added twice.
                    break;
                }
            }
        }
        return filtered;
    }

    private boolean hasCategory( PremiumService psi, PndSupportedService supportedService )
    {
        for( LiveServiceCategory category : psi.getCategories() )
        {
            // Compares the category's id, not its ordinal, with the supported service's category
            // id.
            if( category.getId() == supportedService.getCategoryId() )
            {
                return true;
            }
        }
        return false;
    }
}
