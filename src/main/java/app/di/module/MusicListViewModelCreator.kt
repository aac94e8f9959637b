/*
 * Builds a MusicListViewModel for Koin from the MusicRepository resolved through the requesting
 * scope; any definition parameters passed in are ignored.
 */
package app.di.module

import app.data.repository.MusicRepository
import com.alratia.softmask.ui.viewmodel.MusicListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MusicListViewModelCreator : (Scope, DefinitionParameters) -> MusicListViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): MusicListViewModel {
        return MusicListViewModel(scope.get<MusicRepository>())
    }
}
