/*
 * Creates empty Android model objects for the enterprise model through two entry points: a lookup
 * by the server's qualified type name, which serves the IParsableObjectFactory interface, and one
 * typed create method per model interface. Both entry points construct a new instance with a
 * no-argument constructor on every call and cache nothing, so callers always get a fresh object to
 * fill. The name switch and the typed methods cover the same 53 concrete classes, so a new model
 * type needs both a case and a typed method to be reachable both ways.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.enterprisemodel.android.ad.Yieldlove;
import com.tickaroo.enterprisemodel.android.containerapp.ClubCount;
import com.tickaroo.enterprisemodel.android.containerapp.ClubSearchResponse;
import com.tickaroo.enterprisemodel.android.containerapp.ClubSearchResult;
import com.tickaroo.enterprisemodel.android.containerapp.Credentials;
import com.tickaroo.enterprisemodel.android.containerapp.Email;
import com.tickaroo.enterprisemodel.android.containerapp.InitConfig;
import com.tickaroo.enterprisemodel.android.wizard.SupportContact;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;
import com.tickaroo.sharedmodel.javamodel.IParsableObjectFactory;

/**
 * Implements the enterprise model's factory interface through the typed create methods and
 * IParsableObjectFactory through createInstanceByClassName; it has no fields, so every instance
 * behaves the same as any other.
 */
public class ObjectFactory implements com.tickaroo.enterprisemodel.ObjectFactory, IParsableObjectFactory {

    /**
     * Maps a fully qualified server type name to a new, empty model instance. The match is exact
     * and case-sensitive on the whole string: "Tik::EnterpriseModel::App" yields a new App, while
     * "Tik::EnterpriseModel::app" or a bare "App" matches no case and gives null. A null name
     * throws NullPointerException, because a switch on a String dereferences it.
     */
    static IParsableModel createByClassName(String className) {
        switch (className) {

            //begin createByClassName
            case "Tik::EnterpriseModel::Wizard::SupportContact":
                // Segments after "Tik::EnterpriseModel" select subpackages:
                // "Wizard::SupportContact" becomes the wizard package's SupportContact, just as
                // "ContainerApp::" maps to containerapp and "Ad::" to ad.
                return new com.tickaroo.enterprisemodel.android.wizard.SupportContact();
            // Case order carries no meaning, since every label is distinct and a match returns at
            // once.
            case "Tik::EnterpriseModel::ContainerApp::InitConfig":
                return new com.tickaroo.enterprisemodel.android.containerapp.InitConfig();
            case "Tik::EnterpriseModel::ContainerApp::Email":
                return new com.tickaroo.enterprisemodel.android.containerapp.Email();
            // Admin rows and their plain counterparts, such as AdminTaskRow and TaskRow further
            // down, are separate classes under separate names; a payload naming one never yields
            // the other.
            case "Tik::EnterpriseModel::AdminIconRow":
                return new com.tickaroo.enterprisemodel.android.AdminIconRow();
            case "Tik::EnterpriseModel::AdminImageRow":
                return new com.tickaroo.enterprisemodel.android.AdminImageRow();
            case "Tik::EnterpriseModel::AdminProgressRow":
                return new com.tickaroo.enterprisemodel.android.AdminProgressRow();
            case "Tik::EnterpriseModel::AdminMultiButtonRow":
                return new com.tickaroo.enterprisemodel.android.AdminMultiButtonRow();
            case "Tik::EnterpriseModel::AdminAttributionRow":
                return new com.tickaroo.enterprisemodel.android.AdminAttributionRow();
            case "Tik::EnterpriseModel::AdminTaskRow":
                return new com.tickaroo.enterprisemodel.android.AdminTaskRow();
            case "Tik::EnterpriseModel::AdminSubTaskRow":
                return new com.tickaroo.enterprisemodel.android.AdminSubTaskRow();
            case "Tik::EnterpriseModel::AdminToggleRow":
                return new com.tickaroo.enterprisemodel.android.AdminToggleRow();
            case "Tik::EnterpriseModel::AdminGenerateReportRow":
                return new com.tickaroo.enterprisemodel.android.AdminGenerateReportRow();
            case "Tik::EnterpriseModel::AdminButtonRow":
                return new com.tickaroo.enterprisemodel.android.AdminButtonRow();
            case "Tik::EnterpriseModel::AdminDismissibleInfoRow":
                return new com.tickaroo.enterprisemodel.android.AdminDismissibleInfoRow();
            case "Tik::EnterpriseModel::AdminHeadlineRow":
                return new com.tickaroo.enterprisemodel.android.AdminHeadlineRow();
            case "Tik::EnterpriseModel::AdminMultiScoreRow":
                return new com.tickaroo.enterprisemodel.android.AdminMultiScoreRow();
            case "Tik::EnterpriseModel::AdminSectionHeadlineRow":
                return new com.tickaroo.enterprisemodel.android.AdminSectionHeadlineRow();
            case "Tik::EnterpriseModel::AdminTextRow":
                return new com.tickaroo.enterprisemodel.android.AdminTextRow();
            case "Tik::EnterpriseModel::AdminMetaInfoRow":
                return new com.tickaroo.enterprisemodel.android.AdminMetaInfoRow();
            case "Tik::EnterpriseModel::AdminNewsEventRow":
                return new com.tickaroo.enterprisemodel.android.AdminNewsEventRow();
            case "Tik::EnterpriseModel::AdminPlayerRow":
                return new com.tickaroo.enterprisemodel.android.AdminPlayerRow();
            // ExternalAdRow and AdRow further down are distinct names and distinct classes;
            // neither case falls through to the other, because each returns directly.
            case "Tik::EnterpriseModel::ExternalAdRow":
                return new com.tickaroo.enterprisemodel.android.ExternalAdRow();
            case "Tik::EnterpriseModel::SubTaskRow":
                return new com.tickaroo.enterprisemodel.android.SubTaskRow();
            case "Tik::EnterpriseModel::TaskRow":
                return new com.tickaroo.enterprisemodel.android.TaskRow();
            case "Tik::EnterpriseModel::AttributionRow":
                return new com.tickaroo.enterprisemodel.android.AttributionRow();
            case "Tik::EnterpriseModel::IconRow":
                return new com.tickaroo.enterprisemodel.android.IconRow();
            // From here the cases build ref and action types rather than rows; they are created
            // the same way, empty, for the caller to populate.
            case "Tik::EnterpriseModel::AdminTeamDashboardRef":
                return new com.tickaroo.enterprisemodel.android.AdminTeamDashboardRef();
            case "Tik::EnterpriseModel::ConsentActionRef":
                return new com.tickaroo.enterprisemodel.android.ConsentActionRef();
            case "Tik::EnterpriseModel::TeamFriendlyTickerSummaryRef":
                return new com.tickaroo.enterprisemodel.android.TeamFriendlyTickerSummaryRef();
            case "Tik::EnterpriseModel::SuggestAppRatingAction":
                return new com.tickaroo.enterprisemodel.android.SuggestAppRatingAction();
            case "Tik::EnterpriseModel::EnterpriseTickerWriteRef":
                return new com.tickaroo.enterprisemodel.android.EnterpriseTickerWriteRef();
            case "Tik::EnterpriseModel::ModalWebviewRef":
                return new com.tickaroo.enterprisemodel.android.ModalWebviewRef();
            case "Tik::EnterpriseModel::NavigationActionRef":
                return new com.tickaroo.enterprisemodel.android.NavigationActionRef();
            case "Tik::EnterpriseModel::TeamCalendarRef":
                return new com.tickaroo.enterprisemodel.android.TeamCalendarRef();
            case "Tik::EnterpriseModel::TickerWriteActionRef":
                return new com.tickaroo.enterprisemodel.android.TickerWriteActionRef();
            // The "Ad::" segment selects the ad subpackage; the typed counterpart is
            // createAdYieldlove, whose name carries the same prefix.
            case "Tik::EnterpriseModel::Ad::Yieldlove":
                return new com.tickaroo.enterprisemodel.android.ad.Yieldlove();
            // Item types such as StreakRowItem, MultiButtonItem, TreeNavigationItem and
            // ProgressRowItem have their own names and cases, so each nested element in a payload
            // can be built by name just like its container.
            case "Tik::EnterpriseModel::StreakRow":
                return new com.tickaroo.enterprisemodel.android.StreakRow();
            case "Tik::EnterpriseModel::StreakRowItem":
                return new com.tickaroo.enterprisemodel.android.StreakRowItem();
            case "Tik::EnterpriseModel::MultiButtonRow":
                return new com.tickaroo.enterprisemodel.android.MultiButtonRow();
            case "Tik::EnterpriseModel::MultiButtonItem":
                return new com.tickaroo.enterprisemodel.android.MultiButtonItem();
            case "Tik::EnterpriseModel::PlayerRow":
                return new com.tickaroo.enterprisemodel.android.PlayerRow();
            case "Tik::EnterpriseModel::TreeNavigation":
                return new com.tickaroo.enterprisemodel.android.TreeNavigation();
            case "Tik::EnterpriseModel::TreeNavigationItem":
                return new com.tickaroo.enterprisemodel.android.TreeNavigationItem();
            // The four ContainerApp names map to the containerapp subpackage, matching the typed
            // methods prefixed createContainerApp.
            case "Tik::EnterpriseModel::ContainerApp::Credentials":
                return new com.tickaroo.enterprisemodel.android.containerapp.Credentials();
            case "Tik::EnterpriseModel::ContainerApp::ClubCount":
                return new com.tickaroo.enterprisemodel.android.containerapp.ClubCount();
            case "Tik::EnterpriseModel::ContainerApp::ClubSearchResult":
                return new com.tickaroo.enterprisemodel.android.containerapp.ClubSearchResult();
            case "Tik::EnterpriseModel::ContainerApp::ClubSearchResponse":
                return new com.tickaroo.enterprisemodel.android.containerapp.ClubSearchResponse();
            // AbstractModel is built with new like every other entry, so it is a concrete class
            // here.
            case "Tik::EnterpriseModel::AbstractModel":
                return new com.tickaroo.enterprisemodel.android.AbstractModel();
            case "Tik::EnterpriseModel::App":
                return new com.tickaroo.enterprisemodel.android.App();
            case "Tik::EnterpriseModel::ProgressRow":
                return new com.tickaroo.enterprisemodel.android.ProgressRow();
            case "Tik::EnterpriseModel::ProgressRowItem":
                return new com.tickaroo.enterprisemodel.android.ProgressRowItem();
            case "Tik::EnterpriseModel::AdRow":
                return new com.tickaroo.enterprisemodel.android.AdRow();
            // Last entry; a type added between the begin and end markers also needs a typed create
            // method below to keep the two lists equal.
            case "Tik::EnterpriseModel::ScreenConfig":
                return new com.tickaroo.enterprisemodel.android.ScreenConfig();
            //end createByClassName

        }
        // Reached for any name without a case, including misspelt names or names of types outside
        // this model, so callers get null rather than an exception.
        return null;
    }

    /**
     * Instance entry point for IParsableObjectFactory; it delegates to the static lookup, so both
     * share one table and give identical results, including null for unknown names.
     */
    @Override
    public IParsableModel createInstanceByClassName(String className) {
        return createByClassName(className);
    }


    /**
     * The typed create methods return the interface type from com.tickaroo.enterprisemodel while
     * constructing the concrete class; a simple name such as AdminIconRow resolves to the class in
     * this package, the same one the name switch builds.
     */
    @Override
    public com.tickaroo.enterprisemodel.IAdminIconRow createAdminIconRow() {
        return new AdminIconRow();
    }

    /**
     * Each call returns a new object; nothing is pooled, so two calls never return the same
     * instance.
     */
    @Override
    public com.tickaroo.enterprisemodel.IAdminImageRow createAdminImageRow() {
        return new AdminImageRow();
    }

    @Override
    public com.tickaroo.enterprisemodel.IAdminProgressRow createAdminProgressRow() {
        return new AdminProgressRow();
    }

    @Override
    public com.tickaroo.enterprisemodel.IAdminAttributionRow createAdminAttributionRow() {
        return new AdminAttributionRow();
    }

    @Override
    public com.tickaroo.enterprisemodel.IAdminTaskRow createAdminTaskRow() {
        return new AdminTaskRow();
    }

    @Override
    public com.tickaroo.enterprisemodel.IAdminSubTaskRow createAdminSubTaskRow() {
        return new AdminSubTaskRow();
    }

    @Override
    public com.tickaroo.enterprisemodel.IAdminToggleRow createAdminToggleRow() {
        return new AdminToggleRow();
    }

    @Override
    public com.tickaroo.enterprisemodel.IAdminGenerateReportRow createAdminGenerateReportRow() {
        return new AdminGenerateReportRow();
    }

    @Override
    public com.tickaroo.enterprisemodel.IAdminMetaInfoRow createAdminMetaInfoRow() {
        return new AdminMetaInfoRow();
    }

    @Override
    public com.tickaroo.enterprisemodel.IAdminNewsEventRow createAdminNewsEventRow() {
        return new AdminNewsEventRow();
    }

    @Override
    public com.tickaroo.enterprisemodel.IAdminHeadlineRow createAdminHeadlineRow() {
        return new AdminHeadlineRow();
    }

    @Override
    public com.tickaroo.enterprisemodel.IAdminButtonRow createAdminButtonRow() {
        return new AdminButtonRow();
    }

    @Override
    public com.tickaroo.enterprisemodel.IAdminDismissibleInfoRow createAdminDismissibleInfoRow() {
        return new AdminDismissibleInfoRow();
    }

    @Override
    public com.tickaroo.enterprisemodel.IAdminSectionHeadlineRow createAdminSectionHeadlineRow() {
        return new AdminSectionHeadlineRow();
    }

    @Override
    public com.tickaroo.enterprisemodel.IAdminMultiScoreRow createAdminMultiScoreRow() {
        return new AdminMultiScoreRow();
    }

    @Override
    public com.tickaroo.enterprisemodel.IAdminTextRow createAdminTextRow() {
        return new AdminTextRow();
    }

    @Override
    public com.tickaroo.enterprisemodel.IAdminPlayerRow createAdminPlayerRow() {
        return new AdminPlayerRow();
    }

    /**
     * Ref and action creators follow the same pattern; their declaration order differs from the
     * switch order, which has no effect.
     */
    @Override
    public com.tickaroo.enterprisemodel.IAdminTeamDashboardRef createAdminTeamDashboardRef() {
        return new AdminTeamDashboardRef();
    }

    @Override
    public com.tickaroo.enterprisemodel.IConsentActionRef createConsentActionRef() {
        return new ConsentActionRef();
    }

    @Override
    public com.tickaroo.enterprisemodel.ITeamFriendlyTickerSummaryRef createTeamFriendlyTickerSummaryRef() {
        return new TeamFriendlyTickerSummaryRef();
    }

    @Override
    public com.tickaroo.enterprisemodel.ISuggestAppRatingAction createSuggestAppRatingAction() {
        return new SuggestAppRatingAction();
    }

    @Override
    public com.tickaroo.enterprisemodel.IEnterpriseTickerWriteRef createEnterpriseTickerWriteRef() {
        return new EnterpriseTickerWriteRef();
    }

    @Override
    public com.tickaroo.enterprisemodel.IModalWebviewRef createModalWebviewRef() {
        return new ModalWebviewRef();
    }

    @Override
    public com.tickaroo.enterprisemodel.INavigationActionRef createNavigationActionRef() {
        return new NavigationActionRef();
    }

    @Override
    public com.tickaroo.enterprisemodel.ITeamCalendarRef createTeamCalendarRef() {
        return new TeamCalendarRef();
    }

    @Override
    public com.tickaroo.enterprisemodel.ITickerWriteActionRef createTickerWriteActionRef() {
        return new TickerWriteActionRef();
    }

    /**
     * Yieldlove resolves through the import to the ad subpackage's class, the same class the
     * "Tik::EnterpriseModel::Ad::Yieldlove" case builds.
     */
    @Override
    public com.tickaroo.enterprisemodel.ad.IYieldlove createAdYieldlove() {
        return new Yieldlove();
    }

    @Override
    public com.tickaroo.enterprisemodel.IStreakRow createStreakRow() {
        return new StreakRow();
    }

    @Override
    public com.tickaroo.enterprisemodel.IStreakRowItem createStreakRowItem() {
        return new StreakRowItem();
    }

    @Override
    public com.tickaroo.enterprisemodel.IMultiButtonRow createMultiButtonRow() {
        return new MultiButtonRow();
    }

    @Override
    public com.tickaroo.enterprisemodel.IMultiButtonItem createMultiButtonItem() {
        return new MultiButtonItem();
    }

    @Override
    public com.tickaroo.enterprisemodel.IPlayerRow createPlayerRow() {
        return new PlayerRow();
    }

    @Override
    public com.tickaroo.enterprisemodel.ITreeNavigation createTreeNavigation() {
        return new TreeNavigation();
    }

    @Override
    public com.tickaroo.enterprisemodel.ITreeNavigationItem createTreeNavigationItem() {
        return new TreeNavigationItem();
    }

    /**
     * AdminMultiButtonRow sits here rather than beside the other admin rows; the declaration order
     * of these methods carries no meaning.
     */
    @Override
    public com.tickaroo.enterprisemodel.IAdminMultiButtonRow createAdminMultiButtonRow() {
        return new AdminMultiButtonRow();
    }

    @Override
    public com.tickaroo.enterprisemodel.IProgressRow createProgressRow() {
        return new ProgressRow();
    }

    @Override
    public com.tickaroo.enterprisemodel.IProgressRowItem createProgressRowItem() {
        return new ProgressRowItem();
    }

    @Override
    public com.tickaroo.enterprisemodel.IIconRow createIconRow() {
        return new IconRow();
    }

    @Override
    public com.tickaroo.enterprisemodel.ISubTaskRow createSubTaskRow() {
        return new SubTaskRow();
    }

    @Override
    public com.tickaroo.enterprisemodel.IAdRow createAdRow() {
        return new AdRow();
    }

    @Override
    public com.tickaroo.enterprisemodel.ITaskRow createTaskRow() {
        return new TaskRow();
    }

    @Override
    public com.tickaroo.enterprisemodel.IAttributionRow createAttributionRow() {
        return new AttributionRow();
    }

    @Override
    public com.tickaroo.enterprisemodel.IExternalAdRow createExternalAdRow() {
        return new ExternalAdRow();
    }

    /**
     * SupportContact resolves through its import to the wizard subpackage class; the method name
     * carries the Wizard prefix the way the type name carries the Wizard segment.
     */
    @Override
    public com.tickaroo.enterprisemodel.wizard.ISupportContact createWizardSupportContact() {
        return new SupportContact();
    }

    /**
     * InitConfig and the other ContainerApp types resolve through imports to the containerapp
     * subpackage, matching their ContainerApp cases in the switch.
     */
    @Override
    public com.tickaroo.enterprisemodel.containerapp.IInitConfig createContainerAppInitConfig() {
        return new InitConfig();
    }

    @Override
    public com.tickaroo.enterprisemodel.containerapp.IEmail createContainerAppEmail() {
        return new Email();
    }

    /**
     * AbstractModel, App and ScreenConfig come from this package rather than a subpackage, so
     * their creators carry no prefix.
     */
    @Override
    public com.tickaroo.enterprisemodel.IAbstractModel createAbstractModel() {
        return new AbstractModel();
    }

    @Override
    public com.tickaroo.enterprisemodel.IApp createApp() {
        return new App();
    }

    @Override
    public com.tickaroo.enterprisemodel.IScreenConfig createScreenConfig() {
        return new ScreenConfig();
    }

    @Override
    public com.tickaroo.enterprisemodel.containerapp.ICredentials createContainerAppCredentials() {
        return new Credentials();
    }

    @Override
    public com.tickaroo.enterprisemodel.containerapp.IClubSearchResult createContainerAppClubSearchResult() {
        return new ClubSearchResult();
    }

    @Override
    public com.tickaroo.enterprisemodel.containerapp.IClubCount createContainerAppClubCount() {
        return new ClubCount();
    }

    @Override
    public com.tickaroo.enterprisemodel.containerapp.IClubSearchResponse createContainerAppClubSearchResponse() {
        // Last typed creator; with it the typed methods number 53, one per case in
        // createByClassName.
        return new ClubSearchResponse();
    }
}
