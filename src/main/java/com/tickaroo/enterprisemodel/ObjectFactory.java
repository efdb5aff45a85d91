/*
 * Factory contract with one no-argument create method per enterprise model type, covering admin
 * rows, refs, actions, plain rows and the ad, container-app and wizard types. Because it extends
 * IObjectFactory, these methods sit alongside whatever that interface declares, and callers pick
 * the method matching the model they need to fill.
 */
package com.tickaroo.enterprisemodel;

import com.tickaroo.enterprisemodel.ad.IYieldlove;
import com.tickaroo.enterprisemodel.containerapp.IClubCount;
import com.tickaroo.enterprisemodel.containerapp.IClubSearchResponse;
import com.tickaroo.enterprisemodel.containerapp.IClubSearchResult;
import com.tickaroo.enterprisemodel.containerapp.ICredentials;
import com.tickaroo.enterprisemodel.containerapp.IEmail;
import com.tickaroo.enterprisemodel.containerapp.IInitConfig;
import com.tickaroo.enterprisemodel.wizard.ISupportContact;
import com.tickaroo.sharedmodel.IObjectFactory;

/** Creates an empty instance of each enterprise model. */
public interface ObjectFactory extends IObjectFactory {
  /**
   * Admin row variants; each pairs an admin interface with the row it extends, e.g. IAdminIconRow
   * over IIconRow.
   */
  IAdminIconRow createAdminIconRow();

  IAdminImageRow createAdminImageRow();

  IAdminProgressRow createAdminProgressRow();

  IAdminAttributionRow createAdminAttributionRow();

  IAdminTaskRow createAdminTaskRow();

  IAdminSubTaskRow createAdminSubTaskRow();

  IAdminToggleRow createAdminToggleRow();

  IAdminGenerateReportRow createAdminGenerateReportRow();

  IAdminMetaInfoRow createAdminMetaInfoRow();

  IAdminNewsEventRow createAdminNewsEventRow();

  IAdminHeadlineRow createAdminHeadlineRow();

  IAdminButtonRow createAdminButtonRow();

  IAdminDismissibleInfoRow createAdminDismissibleInfoRow();

  IAdminSectionHeadlineRow createAdminSectionHeadlineRow();

  IAdminMultiScoreRow createAdminMultiScoreRow();

  IAdminTextRow createAdminTextRow();

  IAdminPlayerRow createAdminPlayerRow();

  /**
   * Refs and actions follow; of these only IAdminTeamDashboardRef also carries the IAdminScope
   * marker.
   */
  IAdminTeamDashboardRef createAdminTeamDashboardRef();

  IConsentActionRef createConsentActionRef();

  ITeamFriendlyTickerSummaryRef createTeamFriendlyTickerSummaryRef();

  ISuggestAppRatingAction createSuggestAppRatingAction();

  /**
   * Returns the enterprise write ref with the meta info flag; createTickerWriteActionRef builds
   * the variant carrying actions.
   */
  IEnterpriseTickerWriteRef createEnterpriseTickerWriteRef();

  IModalWebviewRef createModalWebviewRef();

  INavigationActionRef createNavigationActionRef();

  ITeamCalendarRef createTeamCalendarRef();

  ITickerWriteActionRef createTickerWriteActionRef();

  /**
   * Types outside this package get their subpackage as a name prefix: Ad for ad, ContainerApp for
   * containerapp, Wizard for wizard.
   */
  IYieldlove createAdYieldlove();

  IStreakRow createStreakRow();

  IStreakRowItem createStreakRowItem();

  IMultiButtonRow createMultiButtonRow();

  IMultiButtonItem createMultiButtonItem();

  /**
   * Plain, non-admin rows and items that several admin variants build on.
   */
  IPlayerRow createPlayerRow();

  ITreeNavigation createTreeNavigation();

  ITreeNavigationItem createTreeNavigationItem();

  IAdminMultiButtonRow createAdminMultiButtonRow();

  IProgressRow createProgressRow();

  IProgressRowItem createProgressRowItem();

  IIconRow createIconRow();

  ISubTaskRow createSubTaskRow();

  IAdRow createAdRow();

  ITaskRow createTaskRow();

  IAttributionRow createAttributionRow();

  IExternalAdRow createExternalAdRow();

  ISupportContact createWizardSupportContact();

  IInitConfig createContainerAppInitConfig();

  IEmail createContainerAppEmail();

  /**
   * The attribute-free base model that AbstractModel in the android package implements.
   */
  IAbstractModel createAbstractModel();

  IApp createApp();

  IScreenConfig createScreenConfig();

  ICredentials createContainerAppCredentials();

  IClubSearchResult createContainerAppClubSearchResult();

  IClubCount createContainerAppClubCount();

  IClubSearchResponse createContainerAppClubSearchResponse();
}
